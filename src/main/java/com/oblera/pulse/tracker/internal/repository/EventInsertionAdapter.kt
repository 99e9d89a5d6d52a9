package com.oblera.pulse.tracker.internal.repository

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class EventInsertionAdapter(
  private val `dao`: EventDao_Impl,
  database: RoomDatabase,
) : EntityInsertionAdapter<Event>(database) {
  /**
   * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh _id. A non-zero id replaces
   * the row that has that id.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Event` (`_id`,`body`,`identity_ref`,`ready`) VALUES (nullif(?, 0),?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: Event) {
    statement.k0(entity.id, 1)
    val _tmpBody: String? = entity.body
    if (_tmpBody == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpBody)
    }
    statement.k0(entity.identity, 3)
    // Stored as 1 or 0, matching the non-zero check used on read.
    val _tmp: Int = if (entity.isReady) 1 else 0
    statement.k0(_tmp.toLong(), 4)
  }
}
