/*
 * Binds an Event into an insert-or-replace statement for the Event table, storing isReady as 1 or
 * 0.
 */
package com.oblera.pulse.tracker.internal.repository

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class EventInsertionAdapter(
  private val `dao`: EventDao_Impl,
  database: RoomDatabase,
) : EntityInsertionAdapter<Event>(database) {
  /**
   * nullif turns id 0 into NULL so SQLite assigns a new _id; a nonzero id such as 7 replaces row
   * 7.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Event` (`_id`,`body`,`identity_ref`,`ready`) VALUES (nullif(?, 0),?,?,?)"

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
  }
}
