// Stand-in for the analytics tracker SDK (Pulse): the engine that the real SDK uses to store,
// identify and send events. This one does no network work: while tracking is on, it fills in the
// event's placeholder user and environment ids and keeps the last events in memory.
package com.oblera.pulse.tracker.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.pulse.tracker.consents.Consents;
import com.oblera.pulse.tracker.environment.PulseEnvironment;

import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Engine {

    /** How many events are kept; older ones are dropped. */
    static final int MAX_EVENTS = 200;

    @NonNull
    private final PulseEnvironment environment;
    private final Deque<String> events = new ArrayDeque<>();
    private boolean tracking;
    @Nullable
    private String userId;
    @Nullable
    private Consents consents;

    public Engine(@NonNull PulseEnvironment environment) {
        this.environment = environment;
    }

    public synchronized void postEvent(@NonNull String event) {
        if (!tracking) {
            return;
        }
        events.addLast(fillIdentity(event));
        while (events.size() > MAX_EVENTS) {
            events.removeFirst();
        }
    }

    public void postEventBlocking(@NonNull String event, @Nullable Long timeout, @Nullable TimeUnit unit) {
        postEvent(event);
    }

    public synchronized void setTracking(boolean enabled) {
        tracking = enabled;
    }

    public synchronized boolean isTracking() {
        return tracking;
    }

    public void resetEnvironmentId() {
        environment.resetEnvironmentId();
    }

    /** Nothing waits for the network here. */
    public void retryNetworkOperations() {
    }

    public synchronized void setConsents(@NonNull Consents consents) {
        this.consents = consents;
    }

    @Nullable
    public synchronized Consents getConsents() {
        return consents;
    }

    public synchronized void setUserAnonymous() {
        userId = null;
    }

    public synchronized void setUserIdentified(@NonNull String userId) {
        this.userId = userId;
    }

    @Nullable
    public synchronized String getUserId() {
        return userId;
    }

    /** The events kept so far, oldest first, as JSON text. */
    @NonNull
    public synchronized List<String> getEvents() {
        return new ArrayList<>(events);
    }

    @NonNull
    private String fillIdentity(@NonNull String event) {
        JsonElement parsed = JsonParser.parseString(event);
        if (!parsed.isJsonObject()) {
            return event;
        }
        JsonObject json = parsed.getAsJsonObject();
        JsonElement actor = json.get("actor");
        if (actor != null && actor.isJsonObject() && isPlaceholder(actor.getAsJsonObject().get("@id"))) {
            if (userId == null) {
                // An anonymous user is sent without an actor id.
                actor.getAsJsonObject().remove("@id");
                if (actor.getAsJsonObject().entrySet().isEmpty()) {
                    json.remove("actor");
                }
            } else {
                actor.getAsJsonObject().addProperty("@id", userId);
            }
        }
        JsonElement device = json.get("device");
        String environmentId = environment.getEnvironmentIdLiveData().getValue();
        if (device != null && device.isJsonObject() && environmentId != null
                && isPlaceholder(device.getAsJsonObject().get("environmentId"))) {
            device.getAsJsonObject().addProperty("environmentId", environmentId);
        }
        return json.toString();
    }

    private static boolean isPlaceholder(@Nullable JsonElement id) {
        return id == null || id.isJsonNull()
                || (id.isJsonPrimitive() && ("0".equals(id.getAsString()) || id.getAsString().isEmpty()));
    }
}
