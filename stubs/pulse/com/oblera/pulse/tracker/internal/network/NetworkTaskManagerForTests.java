// Stand-in for the analytics tracker SDK (Pulse): the network watcher of the SDK's own tests, which
// watches nothing.
package com.oblera.pulse.tracker.internal.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

class NetworkTaskManagerForTests extends NetworkTaskManager {

    public NetworkTaskManagerForTests(@NonNull Context context, @NonNull HandlerWrapper ioHandlerWrapper, @NonNull BackoffStrategy retryBackoffStrategy) {
        super(context, ioHandlerWrapper, retryBackoffStrategy);
    }

    @Override
    public void observeNetwork(@NonNull Context context) {
    }
}
