/*
 * Stamps an event's JSON with the current session. It takes the event's creationDate, or the
 * current time, and uses it to keep or roll over the holder's session. It then fills in the
 * event's session field when that field holds a placeholder.
 */
package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.pulse.tracker.internal.utils.ObleraUtils;

import java.util.Date;

class SessionUpdater {

    private static final String CREATION_DATE_ATTR = "creationDate";
    private static final String SESSION_ATTR = "session";
    private static final String ID_ATTR = "@id";
    private static final String START_TIME_ATTR = "startTime";

    /**
     * A session field equal to either placeholder primitive, or to JSON null, is treated as
     * unfilled and replaced.
     */
    private static final JsonElement PLACEHOLDER_1 = new JsonPrimitive("0");
    private static final JsonElement PLACEHOLDER_2 = new JsonPrimitive("");

    @NonNull
    private final Session.SessionHolder sessionHolder;

    public SessionUpdater(@NonNull Session.SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @NonNull
    private JsonObject createSessionObject(@NonNull Session session) {
        JsonObject sessionObject = new JsonObject();
        sessionObject.addProperty(ID_ATTR, session.getId());
        sessionObject.addProperty(START_TIME_ATTR, session.getStartTime());

        return sessionObject;
    }

    @NonNull
    private Date offerTimestamp(@NonNull JsonObject eventObject) {
        // Without a creationDate, or when it cannot be read or parsed, the current time is used
        // instead, because every exception is caught below.
        if (!eventObject.has(CREATION_DATE_ATTR)) {
            return new Date();
        }

        JsonElement timestampElement = eventObject.get(CREATION_DATE_ATTR);

        try {
            Date timestamp = ObleraUtils.parseDate(timestampElement.getAsString());

            return timestamp;
        } catch (Exception exception) {
            return new Date();
        }
    }

    private void updateEventIfNeeded(@NonNull JsonObject eventObject, @NonNull Session session) {
        // Events that lack a session field, or already hold a real value there, are left as they
        // are.
        if (!eventObject.has(SESSION_ATTR)) {
            return;
        }

        JsonElement elementToCheck = eventObject.get(SESSION_ATTR);
        if (!(PLACEHOLDER_1.equals(elementToCheck)
                || PLACEHOLDER_2.equals(elementToCheck)
                || elementToCheck instanceof JsonNull)) {
            return;
        }

        JsonObject sessionObject = createSessionObject(session);
        eventObject.add("session", sessionObject);
    }

    public void update(@NonNull JsonObject eventObject) {

        Date timestamp = offerTimestamp(eventObject);

        // Called for every event, even those whose session field is not filled, so each event
        // still prolongs or rolls over the shared session.
        Session session = sessionHolder.retrieveAndProlong(timestamp);

        updateEventIfNeeded(eventObject, session);
    }
}
