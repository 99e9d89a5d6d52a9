/*
 * A Room DAO for queued events: inserting, batch updating, reading the oldest event or an
 * identity's events, and deleting by row, list or identity.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import java.util.List;

@Dao
public abstract class EventDao {

    /**
     * Inserts new event into the database.
     *
     * @param event New event to be inserted into the database.
     */
    public void insert(@NonNull Event event) {
        // A non-zero id or identity means the caller set values that must be stored, so the whole
        // entity is inserted. Otherwise only body and ready are written and id and identity are
        // left to the database. For example, new Event(0, body, 0, true) becomes insertBody(body,
        // 1).
        if (event.id != 0 || event.identity != 0) {
            insertEvent(event);
        } else {
            insertBody(event.body, event.isReady ? 1 : 0);
        }
    }

    @Transaction
    @Query("INSERT INTO " + Event.TABLE_NAME + "(" + Event.COLUMN_BODY + ", " + Event.COLUMN_READY + ") VALUES (:body, :ready)")
    public abstract void insertBody(@NonNull String body, int ready);

    @Insert
    public abstract void insertEvent(@NonNull Event event);

    // Update

    @Update
    public abstract void update(@NonNull List<Event> event);

    // Get

    @Nullable
    @Query("SELECT * FROM " + Event.TABLE_NAME + " ORDER BY " + Event.COLUMN_ID + " ASC LIMIT 1")
    public abstract Event getOldest();

    /**
     * Room returns an empty list, not null, when the identity has no events.
     */
    @NonNull
    @Query("SELECT * FROM " + Event.TABLE_NAME + " WHERE " + Event.COLUMN_IDENTITY_REF + " = :identityId")
    public abstract List<Event> getEventsForIdentity(long identityId);

    // Delete

    @Query("DELETE FROM " + Event.TABLE_NAME + " WHERE " + Event.COLUMN_IDENTITY_REF + " = :identityId")
    public abstract void deleteEventsForIdentity(long identityId);

    /**
     * Both delete overloads match rows by primary key only.
     */
    @Delete
    public abstract void delete(@NonNull Event event);

    @Delete
    public abstract void delete(@NonNull List<Event> events);

}
