/*
 * Binds a Configuration into an insert statement for the Configuration table, turning each null
 * field into SQL NULL.
 */
package com.oblera.pulse.tracker.internal.repository

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class ConfigurationInsertionAdapter(
  private val `dao`: ConfigurationDao_Impl,
  database: RoomDatabase,
) : EntityInsertionAdapter<Configuration>(database) {
  /**
   * OR REPLACE makes a second insert with the same _id overwrite the existing row instead of
   * failing on the key.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Configuration` (`_id`,`cis`,`data_collector`,`min_version`,`cis_refresh_interval`) VALUES (?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: Configuration) {
    // The id is always 0, so each insert replaces the single stored row.
    statement.bindLong(1, 0L)
    val _tmpCis: String? = entity.cis
    if (_tmpCis == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, _tmpCis)
    }
    val _tmpDatacollector: String? = entity.datacollector
    if (_tmpDatacollector == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, _tmpDatacollector)
    }
    val _tmpMinVersion: Int? = entity.minVersion
    if (_tmpMinVersion == null) {
      statement.bindNull(4)
    } else {
      // Int values are widened to Long because the statement binds integers only as longs; for
      // example, minVersion 3 is bound as 3L.
      statement.bindLong(4, _tmpMinVersion.toLong())
    }
    val _tmpCisRefreshInterval: Int? = entity.cisRefreshInterval
    if (_tmpCisRefreshInterval == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpCisRefreshInterval.toLong())
    }
  }
}
