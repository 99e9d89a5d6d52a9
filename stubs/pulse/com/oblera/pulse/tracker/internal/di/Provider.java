// Stand-in for the analytics tracker SDK (Pulse): hands out an object of the tracker's wiring.
package com.oblera.pulse.tracker.internal.di;

import androidx.annotation.NonNull;

public interface Provider<T> {

    @NonNull
    T get();
}
