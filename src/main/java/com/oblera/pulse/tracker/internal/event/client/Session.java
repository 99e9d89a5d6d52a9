/*
 * Models an analytics session with a fixed id and start time plus a mutable last-activity date.
 * SessionHolder keeps one current session and replaces it once thirty minutes pass without
 * activity.
 */
package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.utils.ObleraUtils;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

class Session {
    @NonNull
    private final String id;

    @NonNull
    private final String startTime;

    @NonNull
    private Date date;

    public Session(@NonNull String id, @NonNull Date date) {
        this.id = id;
        this.date = date;
        // The start time is formatted once here, so later prolonging through setDate never changes
        // it.
        this.startTime = ObleraUtils.formatDate(date);
    }

    @NonNull
    public Date getDate() {
        return date;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getStartTime() {
        return startTime;
    }

    public static void setDate(Session session, Date date) {
        session.date = date;
    }

    public static class SessionHolder {
        private static final long SESSION_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(30);

        @NonNull
        private final String organization;

        @Nullable
        private Session session;

        public SessionHolder(@NonNull String organization) {
            this.organization = organization;
        }

        @NonNull
        private Session create(@NonNull Date date) {
            String sessionId = ObleraUtils.formatSessionId(organization, UUID.randomUUID().toString());

            return new Session(sessionId, date);
        }

        public void reset() {
            this.session = null;
        }

        /**
         * Example: with last activity at 10:00, an event at 10:29 gives 29 minutes, below the
         * timeout, so the session is kept and its date becomes 10:29. An event at 11:00 then gives
         * 31 minutes and creates a new session with a new id. An earlier timestamp gives a
         * negative difference, which also keeps the session and moves its date back.
         */
        @NonNull
        public Session retrieveAndProlong(@NonNull Date date) {
            if (session == null) {
                this.session = create(date);
            } else {
                long diffMs = date.getTime() - session.getDate().getTime();

                if (diffMs >= SESSION_TIMEOUT_MS) {
                    this.session = create(date);
                } else {
                    Session.setDate(session, date);
                }
            }

            return session;
        }
    }
}
