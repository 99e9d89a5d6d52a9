/*
 * Deletes one Event row by its _id; other fields of the entity are ignored, and an id with no row
 * deletes nothing.
 */
package com.oblera.pulse.tracker.internal.repository

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class EventDeletionAdapter(
  private val `dao`: EventDao_Impl,
  database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<Event>(database) {
  public override fun createQuery(): String = "DELETE FROM `Event` WHERE `_id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: Event) {
    statement.bindLong(1, entity.id)
  }
}
