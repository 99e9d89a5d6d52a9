/*
 * Room implementation of CleanerDao that keeps one reusable prepared DELETE statement per table.
 * Each trim binds the retain count, runs its DELETE in its own transaction and returns the
 * statement to its pool. clean wraps both trims in an outer transaction, so the inner ones nest
 * inside it and the two deletes commit together or not at all.
 */
package com.oblera.pulse.tracker.internal.repository;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CleanerDao_Impl extends CleanerDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfTrimIdentities;

  private final SharedSQLiteStatement __preparedStmtOfTrimEvents;

  public CleanerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // SharedSQLiteStatement compiles the query once and hands the same statement back on later
    // acquire calls while it is not in use.
    this.__preparedStmtOfTrimIdentities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Identity WHERE _id <= (SELECT _id FROM Identity ORDER BY _id DESC LIMIT 1 OFFSET ?)";
        return _query;
      }
    };
    this.__preparedStmtOfTrimEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Event WHERE _id <= (SELECT _id FROM Event ORDER BY _id DESC LIMIT 1 OFFSET ?)";
        return _query;
      }
    };
  }

  // No type converters are needed because the only parameters are ints.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clean(final int eventsRetainCount, final int identitiesRetainCount) {
    __db.beginTransaction();
    try {
      super.clean(eventsRetainCount, identitiesRetainCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void trimIdentities(final int retain) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimIdentities.acquire();
    // SQLite bind indexes start at 1; the single ? is the OFFSET.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, retain);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the statement returns to the pool even when the DELETE throws.
      __preparedStmtOfTrimIdentities.release(_stmt);
    }
  }

  @Override
  public void trimEvents(final int retain) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimEvents.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, retain);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfTrimEvents.release(_stmt);
    }
  }
}
