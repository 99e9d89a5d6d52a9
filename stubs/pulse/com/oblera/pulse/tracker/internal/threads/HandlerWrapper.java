// Stand-in for the analytics tracker SDK (Pulse): one of the tracker's worker threads. The tasks
// posted to it run one at a time, in order, on a daemon thread of its own, which ends when idle.
package com.oblera.pulse.tracker.internal.threads;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HandlerWrapper {

    @NonNull
    private final ThreadPoolExecutor executor;

    public HandlerWrapper(@NonNull String threadName) {
        executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, threadName);
            thread.setDaemon(true);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true);
    }

    public void post(@NonNull Runnable task) {
        executor.execute(task);
    }
}
