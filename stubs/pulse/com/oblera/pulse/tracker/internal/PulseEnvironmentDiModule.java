// Stand-in for the analytics tracker SDK (Pulse): gives the tracker's parts their environment.
package com.oblera.pulse.tracker.internal;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.environment.PulseEnvironment;

public class PulseEnvironmentDiModule {

    @NonNull
    private final PulseEnvironment pulseEnvironment;

    public PulseEnvironmentDiModule(@NonNull PulseEnvironment pulseEnvironment) {
        this.pulseEnvironment = pulseEnvironment;
    }

    @NonNull
    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironment;
    }
}
