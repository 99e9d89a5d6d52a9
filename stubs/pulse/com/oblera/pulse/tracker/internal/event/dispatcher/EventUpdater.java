// Stand-in for the analytics tracker SDK (Pulse): fills in a stored event's placeholder ids (event id,
// device, actor) from the identity it is sent under, which makes it ready to send.
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;
import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.Identity;

class EventUpdater {

    @NonNull
    private final EventIdUpdater eventIdUpdater;
    @NonNull
    private final DeviceUpdater deviceUpdater;
    @NonNull
    private final ActorUpdater actorUpdater;

    public EventUpdater(@NonNull EventIdUpdater eventIdUpdater, @NonNull DeviceUpdater deviceUpdater, @NonNull ActorUpdater actorUpdater) {
        this.eventIdUpdater = eventIdUpdater;
        this.deviceUpdater = deviceUpdater;
        this.actorUpdater = actorUpdater;
    }

    /** The event filled in and ready; an event whose body is no JSON object comes back as it was (not ready). */
    @NonNull
    public Event update(@NonNull Event event, @NonNull Identity identity) {
        JsonElement body;
        try {
            body = JsonParser.parseString(event.body);
        } catch (JsonParseException e) {
            return event;
        }
        if (!body.isJsonObject()) {
            return event;
        }
        JsonObject json = body.getAsJsonObject();
        eventIdUpdater.update(json, identity);
        deviceUpdater.update(json, identity);
        actorUpdater.update(json, identity);
        return new Event(event.id, json.toString(), event.identity, true);
    }
}
