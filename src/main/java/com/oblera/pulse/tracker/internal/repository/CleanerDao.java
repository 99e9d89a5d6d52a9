/*
 * Caps the Identity and Event tables at a given number of newest rows by _id. clean trims
 * identities before events, within one transaction.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

@SuppressWarnings({"unused", "WeakerAccess"})
@Dao
public abstract class CleanerDao {

    @Transaction
    public void clean(int eventsRetainCount, int identitiesRetainCount) {
        trimIdentities(identitiesRetainCount);
        trimEvents(eventsRetainCount);
    }
    // For ids 1–10 and retain 3, OFFSET 3 picks 7 and ids 1–7 are deleted. With no more than
    // retain rows the subquery is empty and nothing is deleted, while retain 0 deletes every row.
    @Query("DELETE FROM Identity WHERE _id <= (SELECT _id FROM Identity ORDER BY _id DESC LIMIT 1 OFFSET :retain)")
    public abstract void trimIdentities(int retain);

    @Query("DELETE FROM Event WHERE " + Event.COLUMN_ID + " <= (SELECT " + Event.COLUMN_ID + " FROM " + Event.TABLE_NAME + " ORDER BY " + Event.COLUMN_ID + " DESC LIMIT 1 OFFSET :retain)")
    public abstract void trimEvents(int retain);

}
