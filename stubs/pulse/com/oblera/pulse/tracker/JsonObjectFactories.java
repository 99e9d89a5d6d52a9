// Stand-in for the analytics tracker SDK (Pulse): the common parts of every event. The ids are
// placeholders ("0") that the engine fills in, as the real SDK does before sending.
package com.oblera.pulse.tracker;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

public final class JsonObjectFactories {

    static final String TRACKER_VERSION = "stand-in";

    private JsonObjectFactories() {
    }

    @NonNull
    public static JsonObject createActor() {
        JsonObject actor = new JsonObject();
        actor.addProperty("@id", "0");
        return actor;
    }

    @NonNull
    public static JsonObject createProvider(@NonNull PulseEnvironment environment) {
        JsonObject provider = new JsonObject();
        provider.addProperty("@type", "Organization");
        provider.addProperty("@id", "sdrn:" + environment.getOrganization() + ":client:" + environment.getProviderId());
        return provider;
    }

    @NonNull
    public static JsonObject createDevice(@NonNull PulseEnvironment environment) {
        JsonObject device = new JsonObject();
        device.addProperty("@type", "Device");
        device.addProperty("deviceType", "mobile");
        device.addProperty("environmentId", "0");
        device.addProperty("jweIds", "0");
        device.addProperty("osType", "Android");
        device.addProperty("osVersion", Build.VERSION.RELEASE);
        return device;
    }

    @NonNull
    public static JsonObject createTracker(@NonNull PulseEnvironment environment) {
        JsonObject tracker = new JsonObject();
        tracker.addProperty("type", "Android");
        tracker.addProperty("version", TRACKER_VERSION);
        return tracker;
    }

    /** The stand-in reads no location, so events carry none. */
    @Nullable
    public static JsonObject createGeoCoordinates(@NonNull PulseEnvironment environment) {
        return null;
    }
}
