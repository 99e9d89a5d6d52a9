// Stand-in for the analytics tracker SDK (Pulse): takes the tracked events in. Each is stamped with the
// consents and the session (EventUpdater) and stored in the event table, under the latest identity.
// Runs on the caller's thread.
package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;

public class EventClient {

    @NonNull
    private final EventFactory eventFactory;
    @NonNull
    private final EventUpdater eventUpdater;
    @NonNull
    private final EventDao eventDao;

    public EventClient(@NonNull HandlerWrapper businessThreadHandler,
                       @NonNull HandlerWrapper clientThreadHandler,
                       @NonNull EventFactory eventFactory,
                       @NonNull Session.SessionHolder sessionHolder,
                       @NonNull EventUpdater eventUpdater,
                       @NonNull EventDao eventDao) {
        this.eventFactory = eventFactory;
        this.eventUpdater = eventUpdater;
        this.eventDao = eventDao;
    }

    public void addEvent(@NonNull String body) {
        eventDao.insert(eventUpdater.updateEvent(eventFactory.create(body)));
    }
}
