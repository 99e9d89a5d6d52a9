/*
 * Groups events into one JSON array and keeps a running total of their JSON byte lengths, so the
 * array's size is known without building the text. add and removeLast keep that total in step,
 * getJsonLength adds the bracket and comma bytes to it, and getJsonString joins the event bodies
 * into the same array text.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * This object is not thread-safe.
 */
class Batch {
  private static final String BRACKET_START = "[";
  private static final String BRACKET_END = "]";
  private static final String COMMA = ",";

  /**
   * The delimiter byte lengths are measured once in the event charset, so the length arithmetic
   * matches the encoded bodies.
   */
  private static final int BRACKET_START_LENGTH = TextUtils.getByteLength(BRACKET_START, Event.EVENT_CHARSET);
  private static final int BRACKET_END_LENGTH = TextUtils.getByteLength(BRACKET_END, Event.EVENT_CHARSET);
  private static final int COMMA_LENGTH = TextUtils.getByteLength(COMMA, Event.EVENT_CHARSET);

  @NonNull private final LinkedList<Event> items;

  /**
   * Sum of getJsonLength over every event now in items; add and removeLast are the only places
   * that change it.
   */
  private int itemLengths;

  public Batch() {
    items = new LinkedList<>();
    itemLengths = 0;
  }

  public void add(@NonNull Event event) {
    items.add(event);
    itemLengths += event.getJsonLength();
  }

  /**
   * Get unmodifiable list of events.
   */
  @NonNull
  public List<Event> getItems() {
    return Collections.unmodifiableList(items);
  }

  /**
   * Get byte length of the JSON representation of the batch.
   * Must stay consistent with {@link #getJsonString()}.
   */
  public int getJsonLength() {
    int size = items.size();

    if (size == 0) {
      return 0;
    }

    // Example, if each delimiter is one byte: three events of 10, 20 and 30 bytes give 1 + 1 + 60
    // + 2 commas = 64.
    return ((BRACKET_START_LENGTH + BRACKET_END_LENGTH) + itemLengths) + COMMA_LENGTH * (size - 1);
  }

  /**
   * Get JSON representation of the batch.
   */
  @NonNull
  public String getJsonString() {
    if (items.isEmpty()) {
      return "";
    }

    StringBuilder bodyBuilder = new StringBuilder();
    bodyBuilder.append(BRACKET_START);
    for (Event event : items) {
      bodyBuilder.append(event.body).append(COMMA);
    }
    // Overwrites the comma after the last body with the closing bracket, so no separator follows
    // the final item; the empty case has already returned, so there is always a comma to replace.
    bodyBuilder.replace(bodyBuilder.length() - 1, bodyBuilder.length(), BRACKET_END);

    return bodyBuilder.toString();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  @Nullable
  public Event removeLast() {
    if (items.isEmpty()) {
      return null;
    }

    Event event = items.removeLast();
    // Subtracting the removed event's length keeps getJsonLength consistent with what remains.
    itemLengths -= event.getJsonLength();
    return event;
  }
}
