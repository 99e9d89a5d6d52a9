// Stand-in for the analytics tracker SDK (Pulse): the network watcher for Android before 8.0, by the
// connectivity broadcast.
package com.oblera.pulse.tracker.internal.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

class NetworkTaskManagerWithReceiver extends NetworkTaskManager {

    public NetworkTaskManagerWithReceiver(@NonNull Context context, @NonNull HandlerWrapper ioHandlerWrapper, @NonNull BackoffStrategy retryBackoffStrategy) {
        super(context, ioHandlerWrapper, retryBackoffStrategy);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void observeNetwork(@NonNull Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                    postConnectionAvailable();
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
