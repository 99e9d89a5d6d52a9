// Stand-in for the analytics tracker SDK (Pulse): the tracker interface that PulseTrackerImpl implements.
package com.oblera.pulse.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.concurrent.TimeUnit;

public interface PulseTracker {

    void track();

    void trackBlocking();

    void track(@Nullable JsonObject properties);

    void trackBlocking(@Nullable JsonObject properties, @Nullable Long timeout, @Nullable TimeUnit unit);

    @NonNull
    JsonObject build(@Nullable JsonObject properties);

    @NonNull
    PulseEnvironment getPulseEnvironment();

    /** The root tracker, which holds the user, consent and tracking state. */
    @NonNull
    GlobalPulseTracker global();

    /** A child tracker whose events also go through the given transform. */
    @NonNull
    PulseTracker update(@NonNull Transform transform);
}
