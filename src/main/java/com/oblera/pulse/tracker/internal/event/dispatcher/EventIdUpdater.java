/*
 * Replaces an event's @id with a new random UUID string when the current value is a placeholder:
 * the string "0", an empty string or JSON null. Events without an @id key, and ids with any other
 * value, are left unchanged. The identity argument is not read.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.internal.repository.Identity;

import java.util.UUID;

/**
 * Updates event `@id` attribute.
 */
class EventIdUpdater {
  // Placeholder id values that get replaced.
  private static final JsonElement ZERO_VALUE = new JsonPrimitive("0");
  private static final JsonElement EMPTY_VALUE = new JsonPrimitive("");

  private static final String ID_ATTR = "@id";

  public EventIdUpdater() {
  }

  public void update(@NonNull JsonObject event, @NonNull Identity identity) {
    if (!event.has(ID_ATTR)) {
      return;
    }

    JsonElement eventId = event.get(ID_ATTR);
    if (ZERO_VALUE.equals(eventId)
        || EMPTY_VALUE.equals(eventId)
        || eventId instanceof JsonNull) {
      event.addProperty(ID_ATTR, UUID.randomUUID().toString());
    }
  }
}
