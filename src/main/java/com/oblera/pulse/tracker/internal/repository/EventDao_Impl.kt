/*
 * Reads and writes queued Event rows in the Room database. Entity-based inserts, deletes and
 * updates go through the three adapters created in init. insertBody and deleteEventsForIdentity
 * use reusable prepared statements that are acquired and released around each call. Every write
 * runs in its own transaction, so a failure rolls it back. Reads return either the single oldest
 * event or a batch of up to 100 events for one identity, both ordered by ascending _id.
 */
package com.oblera.pulse.tracker.internal.repository

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("UNCHECKED_CAST")
public class EventDao_Impl(
  __db: RoomDatabase,
) : EventDao() {
  private val __db: RoomDatabase

  private val __insertionAdapterOfEvent: EntityInsertionAdapter<Event>

  private val __deletionAdapterOfEvent: EntityDeletionOrUpdateAdapter<Event>

  private val __updateAdapterOfEvent: EntityDeletionOrUpdateAdapter<Event>

  private val __preparedStmtOfInsertBody: SharedSQLiteStatement

  private val __preparedStmtOfDeleteEventsForIdentity: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfEvent = EventInsertionAdapter(this, __db)
    this.__deletionAdapterOfEvent = EventDeletionAdapter(this, __db)
    this.__updateAdapterOfEvent = EventUpdateAdapter(this, __db)
    // identity_ref is filled by a subquery, so the new event is tied to the Identity row with the
    // highest _id at the moment of the insert; with an empty Identity table the subquery yields
    // NULL.
    this.__preparedStmtOfInsertBody = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String =
            "INSERT INTO `Event` (`body`, `ready`, `identity_ref`) VALUES (?, ?, (SELECT `_id` FROM `Identity` ORDER BY `_id` DESC LIMIT 1))"
        return _query
      }
    }
    this.__preparedStmtOfDeleteEventsForIdentity = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM Event WHERE identity_ref = ?"
        return _query
      }
    }
  }

  public override fun insertEvent(event: Event) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfEvent.insert(event)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(event: Event) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfEvent.handle(event)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(events: List<Event>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handleMultiple runs the delete once per event inside this one transaction, so either all
      // listed events are removed or, if one fails, none are.
      __deletionAdapterOfEvent.handleMultiple(events)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(events: List<Event>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Each event is updated by its own _id; all changes commit together or roll back together.
      __updateAdapterOfEvent.handleMultiple(events)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getOldest(): Event? {
    // Ascending _id returns the earliest stored event; an empty table gives null.
    val _sql: String = "SELECT * FROM Event ORDER BY _id ASC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfBody: Int = getColumnIndexOrThrow(_cursor, "body")
      val _cursorIndexOfIdentity: Int = getColumnIndexOrThrow(_cursor, "identity_ref")
      val _cursorIndexOfReady: Int = getColumnIndexOrThrow(_cursor, "ready")
      val _result: Event?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpBody: String?
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody)
        }
        val _tmpIdentity: Long
        _tmpIdentity = _cursor.getLong(_cursorIndexOfIdentity)
        val _tmpReady: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfReady)
        // ready is stored as an integer, so any nonzero value reads as true.
        _tmpReady = _tmp != 0
        // body is non-null in Event, so a NULL body column throws here.
        _result = Event(_tmpId,_tmpBody!!,_tmpIdentity,_tmpReady)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun insertBody(body: String, ready: Int) {
    __db.assertNotSuspendingTransaction()
    // The shared statement is acquired per call and released in the finally block below, after the
    // transaction ends, so the next call can reuse it.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfInsertBody.acquire()
    var _argIndex: Int = 1
    if (body == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, body)
    }
    _argIndex = 2
    // ready is bound exactly as given, while the read methods treat any nonzero value as true.
    _stmt.bindLong(_argIndex, ready.toLong())
    __db.beginTransaction()
    try {
      _stmt.executeInsert()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfInsertBody.release(_stmt)
    }
  }

  public override fun getEventsForIdentity(identityId: Long): List<Event> {
    // At most 100 rows come back per call, oldest first; with 250 matching events this returns the
    // 100 with the lowest _id.
    val _sql: String = "SELECT * FROM Event WHERE identity_ref = ? ORDER BY _id ASC LIMIT 100"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, identityId)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfBody: Int = getColumnIndexOrThrow(_cursor, "body")
      val _cursorIndexOfIdentity: Int = getColumnIndexOrThrow(_cursor, "identity_ref")
      val _cursorIndexOfReady: Int = getColumnIndexOrThrow(_cursor, "ready")
      // An identity with no events gives an empty list, not null.
      val _result: MutableList<Event> = ArrayList<Event>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Event
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpBody: String?
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody)
        }
        val _tmpIdentity: Long
        _tmpIdentity = _cursor.getLong(_cursorIndexOfIdentity)
        val _tmpReady: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfReady)
        _tmpReady = _tmp != 0
        _item = Event(_tmpId,_tmpBody!!,_tmpIdentity,_tmpReady)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun deleteEventsForIdentity(identityId: Long) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteEventsForIdentity.acquire()
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, identityId)
    __db.beginTransaction()
    try {
      // Removes every event of the identity at once, with no 100-row limit as in
      // getEventsForIdentity.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteEventsForIdentity.release(_stmt)
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
