/*
 * Reacts to network availability through a ConnectivityManager default-network callback. Once
 * observeNetwork registers the callback, each time a default network becomes available the
 * inherited postConnectionAvailable is called. The constructor passes its arguments straight to
 * NetworkTaskManager.
 */
package com.oblera.pulse.tracker.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.utils.ContextUtils;

@RequiresApi
class NetworkTaskManagerWithCallback extends NetworkTaskManager {

    /**
     * Kept in a field so one callback object stays tied to this manager once it is registered.
     */
    private final @NonNull ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @MainThread
        @Override
        public void onAvailable(Network network) {
            postConnectionAvailable();
        }
    };

    public NetworkTaskManagerWithCallback(@NonNull Context context, @NonNull HandlerWrapper ioHandlerWrapper, @NonNull BackoffStrategy retryBackoffStrategy) {
        super(context, ioHandlerWrapper, retryBackoffStrategy);
    }

    @Override
    public void observeNetwork(@NonNull Context context) {
        // Any exception from the service lookup or the registration is swallowed, leaving the
        // manager without network observation rather than failing the caller.
        try {
            final ConnectivityManager cm = (ConnectivityManager) ContextUtils.getSystemService(context, Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                cm.registerDefaultNetworkCallback(networkCallback);
            }
        } catch (Exception ignore) {
            // network observation is optional; failures are ignored
        }
    }
}
