// Stand-in for the analytics tracker SDK (Pulse): one of the tracker's worker threads. The tasks
// posted to it run one at a time, in order, on a daemon thread of its own.
package com.oblera.pulse.tracker.internal.threads;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HandlerWrapper {

    @NonNull
    private final ExecutorService executor;

    public HandlerWrapper(@NonNull String threadName) {
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void post(@NonNull Runnable task) {
        executor.execute(task);
    }
}
