// Stand-in for the analytics tracker SDK (Pulse): a step that adds properties to an event as it is built.
package com.oblera.pulse.tracker;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

public interface Transform {

    @NonNull
    JsonObject apply(@NonNull JsonObject event, @NonNull PulseEnvironment environment);
}
