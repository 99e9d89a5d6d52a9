// Stand-in for the analytics tracker SDK (Pulse): a provider that creates its object once, on first use.
package com.oblera.pulse.tracker.internal.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SingletonProvider<T> implements Provider<T> {

    @Nullable
    private T instance;

    @NonNull
    public abstract T create();

    @NonNull
    @Override
    public synchronized T get() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }
}
