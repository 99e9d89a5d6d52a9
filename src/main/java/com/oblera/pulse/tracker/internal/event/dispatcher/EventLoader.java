/*
 * Loads the stored events for one identity, completes those that are not ready through
 * EventUpdater, and packs the ready ones, in storage order, into batches of at most
 * MAX_REQUEST_SIZE JSON bytes. Packing is greedy: each event is tried in the last batch, and if
 * that makes the batch too long it is taken out again and starts a new batch. Events still not
 * ready, or too long by themselves, are gathered in temp and deleted from EventDao after the loop.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.utils.AssertionUtils;

import java.util.LinkedList;
import java.util.List;

class EventLoader {
  // Upper bound on the JSON length of a single event or batch.
  private static final int MAX_REQUEST_SIZE = 100000;


  @NonNull
  private final EventDao eventDao;
  @NonNull
  private final EventUpdater eventUpdater;
  /**
   * Reused across calls; it is cleared after each deletion, so it starts empty on the next call.
   */
  @NonNull
  private final List<Event> temp;

  public EventLoader(@NonNull EventDao eventDao, @NonNull EventUpdater eventUpdater) {
    this.eventDao = eventDao;
    this.eventUpdater = eventUpdater;
    this.temp = new LinkedList<>();
  }

  @NonNull
  private Event updateEventIfNeeded(@NonNull Event event, @NonNull Identity identity) {
    if (!event.isReady) {
      event = eventUpdater.update(event, identity);
    }
    return event;
  }

  @NonNull
  public List<Batch> getBatchesForIdentity(@NonNull Identity identity) {
    List<Batch> batches = new LinkedList<>();
    List<Event> eventsForIdentity = eventDao.getEventsForIdentity(identity.id);

    for (Event event : eventsForIdentity) {
      Event updatedEvent = updateEventIfNeeded(event, identity);

      // Events are skipped, not retried, so they go to temp and are deleted below.
      if (!updatedEvent.isReady || !hasSuitableLength(updatedEvent)) {
        // The stored event, not the updated copy, is queued for deletion.
        temp.add(event);
        continue;
      }

      Batch lastBatch = batches.size() > 0 ? batches.get(batches.size() - 1) : null;

      if (lastBatch != null) {
        lastBatch.add(updatedEvent);
        // Example: a last batch of 99990 bytes plus a 20-byte event and a one-byte comma gives
        // 100011, which is over the limit, so the event moves to a new batch.
        if (hasSuitableLength(lastBatch)) {
          continue;
        }

        // removeLast also subtracts the event's length, so the earlier batch returns to its
        // previous size.
        lastBatch.removeLast();
      }

      Batch newBatch = new Batch();
      batches.add(newBatch);
      newBatch.add(updatedEvent);

      AssertionUtils.assertTrue("Event alone has suitable length but a brand new batch with this event hasn't. How is this possible?",
          hasSuitableLength(newBatch));
    }

    if (!temp.isEmpty()) {
      // The deletion happens once after the loop, so dropped events are not loaded again on the
      // next call.
      eventDao.delete(temp);
      temp.clear();
    }

    return batches;
  }

  private static boolean hasSuitableLength(@NonNull Batch batch) {
    return batch.getJsonLength() <= MAX_REQUEST_SIZE;
  }

  private static boolean hasSuitableLength(@NonNull Event event) {
    return event.getJsonLength() <= MAX_REQUEST_SIZE;
  }
}
