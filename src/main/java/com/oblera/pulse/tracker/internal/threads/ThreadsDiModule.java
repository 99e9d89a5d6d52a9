/*
 * Holds two handler wrappers supplied by the caller, one for business work and one for client
 * work, and returns those same instances on every request; it creates no handlers itself.
 */
package com.oblera.pulse.tracker.internal.threads;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ThreadsDiModule {

    @NonNull
    final HandlerWrapper businessThreadHandler;

    @NonNull
    final HandlerWrapper clientThreadHandler;

    public ThreadsDiModule(@NonNull HandlerWrapper businessThreadHandler,
                           @NonNull HandlerWrapper clientThreadHandler) {
        this.businessThreadHandler = businessThreadHandler;
        this.clientThreadHandler = clientThreadHandler;
    }

    @NonNull
    public HandlerWrapper provideBusinessThreadHandler() {
        return businessThreadHandler;
    }

    @NonNull
    public HandlerWrapper provideClientThreadHandler() {
        return clientThreadHandler;
    }
}
