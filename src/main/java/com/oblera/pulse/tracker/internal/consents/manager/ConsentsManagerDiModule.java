/*
 * Supplies the library's ConsentsManager through a SingletonProvider whose create() builds it with
 * no arguments. Callers such as EventClientDiModule reach it through provideConsentsManager, which
 * asks that provider on each call.
 */
package com.oblera.pulse.tracker.internal.consents.manager;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ConsentsManagerDiModule {

    final Provider<ConsentsManager> consentsManagerProvider = new SingletonProvider<ConsentsManager>() {
        @Override
        @NonNull
        public ConsentsManager create() {
            return new ConsentsManager();
        }
    };

    @NonNull
    public ConsentsManager provideConsentsManager() {
        return consentsManagerProvider.get();
    }

}
