/*
 * Stores and reads a single configuration record in the Room database. Writes go through
 * ConfigurationInsertionAdapter inside a transaction. Reads take the first row of the
 * Configuration table and map its columns onto a Configuration object, keeping nullable columns as
 * null.
 */
package com.oblera.pulse.tracker.internal.repository

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

@Suppress("UNCHECKED_CAST")
public class ConfigurationDao_Impl(
  __db: RoomDatabase,
) : ConfigurationDao() {
  private val __db: RoomDatabase

  /**
   * Created in init with this DAO and the same database, and reused by every insert call.
   */
  private val __insertionAdapterOfConfiguration: EntityInsertionAdapter<Configuration>
  init {
    this.__db = __db
    this.__insertionAdapterOfConfiguration = ConfigurationInsertionAdapter(this, __db)
  }

  public override fun insert(configuration: Configuration) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfConfiguration.insert(configuration)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun `get`(): Configuration? {
    val _sql: String = "SELECT * FROM `Configuration` LIMIT 1"
    // Acquired from Room's shared query pool with zero bound arguments; it must be released in the
    // finally block so it can be reused.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      // Indexes are looked up by column name, so a missing column throws instead of reading the
      // wrong field.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfCis: Int = getColumnIndexOrThrow(_cursor, "cis")
      val _cursorIndexOfDatacollector: Int = getColumnIndexOrThrow(_cursor, "data_collector")
      val _cursorIndexOfMinVersion: Int = getColumnIndexOrThrow(_cursor, "min_version")
      val _cursorIndexOfCisRefreshInterval: Int = getColumnIndexOrThrow(_cursor, "cis_refresh_interval")
      val _result: Configuration?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpCis: String?
        if (_cursor.isNull(_cursorIndexOfCis)) {
          _tmpCis = null
        } else {
          _tmpCis = _cursor.getString(_cursorIndexOfCis)
        }
        val _tmpDatacollector: String?
        if (_cursor.isNull(_cursorIndexOfDatacollector)) {
          _tmpDatacollector = null
        } else {
          _tmpDatacollector = _cursor.getString(_cursorIndexOfDatacollector)
        }
        val _tmpMinVersion: Int?
        if (_cursor.isNull(_cursorIndexOfMinVersion)) {
          _tmpMinVersion = null
        } else {
          _tmpMinVersion = _cursor.getInt(_cursorIndexOfMinVersion)
        }
        val _tmpCisRefreshInterval: Int?
        if (_cursor.isNull(_cursorIndexOfCisRefreshInterval)) {
          _tmpCisRefreshInterval = null
        } else {
          _tmpCisRefreshInterval = _cursor.getInt(_cursorIndexOfCisRefreshInterval)
        }
        _result = Configuration(_tmpId,_tmpCis,_tmpDatacollector,_tmpMinVersion,_tmpCisRefreshInterval)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
