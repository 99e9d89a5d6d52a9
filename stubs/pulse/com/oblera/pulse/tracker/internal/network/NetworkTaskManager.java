// Stand-in for the analytics tracker SDK (Pulse): watches the network for the tracker. When a
// connection comes back, the tasks waiting for one run again on the business thread.
package com.oblera.pulse.tracker.internal.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class NetworkTaskManager {

    @NonNull
    private final Context context;
    @NonNull
    private final HandlerWrapper ioHandlerWrapper;
    @NonNull
    private final List<Runnable> waitingTasks = new ArrayList<>();

    public NetworkTaskManager(@NonNull Context context, @NonNull HandlerWrapper ioHandlerWrapper, @NonNull BackoffStrategy retryBackoffStrategy) {
        this.context = context;
        this.ioHandlerWrapper = ioHandlerWrapper;
    }

    public void init() {
        observeNetwork(context);
    }

    public abstract void observeNetwork(@NonNull Context context);

    /** [task] runs again each time a connection becomes available. */
    public synchronized void runWhenConnected(@NonNull Runnable task) {
        waitingTasks.add(task);
    }

    protected synchronized void postConnectionAvailable() {
        for (Runnable task : waitingTasks) {
            ioHandlerWrapper.post(task);
        }
    }
}
