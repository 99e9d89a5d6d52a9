package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

/**
 * Updates event `actor.@id` attribute.
 */
class ActorUpdater {
  // Placeholder id values that get replaced.
  private static final JsonElement ZERO_VALUE = new JsonPrimitive("0");

  private static final JsonElement EMPTY_VALUE = new JsonPrimitive("");

  private static final String ACTOR_ATTR = "actor";

  private static final String ID_ATTR = "@id";

  @SuppressWarnings("UnnecessaryElseBranch")
  public void update(@NonNull JsonObject event, @NonNull Identity identity) {
    // Don't try to update actor attribute when event has no `actor` entry
    // or equals to `null`.
    if (!event.has(ACTOR_ATTR)) {
      return;
    }

    JsonElement element = event.get(ACTOR_ATTR);
    if (element instanceof JsonNull) {
      return;
    } else if (element instanceof JsonObject) {
      JsonObject actor = element.getAsJsonObject();

      if (!actor.has(ID_ATTR)) {
        return;
      }

      JsonElement userId = actor.get(ID_ATTR);
      // A placeholder is the string "0", the empty string or JSON null. Any other id is kept as
      // sent.
      if (ZERO_VALUE.equals(userId) || EMPTY_VALUE.equals(userId) || userId instanceof JsonNull) {
        if (TextUtils.isEmpty(identity.userId)) {
          // With no known user id, the placeholder is dropped instead of being sent.
          actor.remove(ID_ATTR);

          // If user ID is empty and actor object has no other attributes, remove the actor.
          if (actor.entrySet().isEmpty()) {
            event.remove(ACTOR_ATTR);
          }
        } else {
          actor.addProperty(ID_ATTR, identity.userId);
        }
      }
    }
  }
}
