/*
 * Rewrites an event's JSON body by adding consents and session data, then returns a new Event
 * carrying the updated body.
 */
package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblera.pulse.tracker.internal.repository.Event;

class EventUpdater {

    @NonNull
    private final SessionUpdater sessionUpdater;
    @NonNull
    private final ConsentUpdater consentUpdater;
    @NonNull
    private final JsonParser jsonParser;

    public EventUpdater(@NonNull SessionUpdater sessionUpdater, @NonNull ConsentUpdater consentUpdater) {
        this.sessionUpdater = sessionUpdater;
        this.consentUpdater = consentUpdater;
        this.jsonParser = new JsonParser();
    }

    @NonNull
    public Event updateEvent(@NonNull Event event) {
        // The body must parse as a JSON object; otherwise the parser or getAsJsonObject throws,
        // and the exception propagates out of this method.
        JsonObject eventObject = getJson(event.body);

        consentUpdater.update(eventObject);
        sessionUpdater.update(eventObject);

        return eventCopy(event, eventObject.toString());
    }

    @NonNull
    private JsonObject getJson(@NonNull String eventBody) {
        return jsonParser.parse(eventBody).getAsJsonObject();
    }

    @NonNull
    private Event eventCopy(@NonNull Event event, @NonNull String updatedBody) {
        // Id, identity and readiness are carried over unchanged, so only the body differs.
        return new Event(event.id, updatedBody, event.identity, event.isReady);
    }
}
