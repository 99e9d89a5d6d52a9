// Stand-in for the analytics tracker SDK (Pulse): makes the root tracker over an in-memory engine.
package com.oblera.pulse.tracker;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.Engine;

public final class PulseTrackerFactory {

    private PulseTrackerFactory() {
    }

    @NonNull
    public static PulseTracker create(@NonNull PulseEnvironment pulseEnvironment) {
        return new PulseTrackerImpl(pulseEnvironment, new Engine(pulseEnvironment));
    }
}
