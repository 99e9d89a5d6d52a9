/*
 * Binds an Event into an update of the Event table matched by _id, storing isReady as 1 or 0.
 */
package com.oblera.pulse.tracker.internal.repository

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class EventUpdateAdapter(
  private val `dao`: EventDao_Impl,
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<Event>(database) {
  /**
   * OR REPLACE resolves a constraint conflict by removing the conflicting row instead of failing.
   */
  public override fun createQuery(): String =
      "UPDATE OR REPLACE `Event` SET `_id` = ?,`body` = ?,`identity_ref` = ?,`ready` = ? WHERE `_id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: Event) {
    statement.bindLong(1, entity.id)
    val _tmpBody: String? = entity.body
    if (_tmpBody == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpBody)
    }
    statement.bindLong(3, entity.identity)
    val _tmp: Int = if (entity.isReady) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    // The same id fills both the SET and the WHERE placeholder, so the row keeps its key.
    statement.bindLong(5, entity.id)
  }
}
