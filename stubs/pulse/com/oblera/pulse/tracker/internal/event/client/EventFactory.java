// Stand-in for the analytics tracker SDK (Pulse): makes the stored form of a tracked event, new and not
// yet ready to send.
package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.repository.Event;

class EventFactory {

    @NonNull
    Event create(@NonNull String body) {
        return new Event(0, body, 0, false);
    }
}
