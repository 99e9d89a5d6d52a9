/*
 * Persists and loads Identity rows in a Room-managed SQLite table through blocking calls. The two
 * write paths use adapters built once in init, and both bind the entity the same way: nullable
 * strings become NULL, the ready flag becomes 1 or 0, and ppId is turned into JSON text by one
 * shared converter. Each of the four readers takes a pooled query, reads at most the first row by
 * column name, rebuilds an Identity, and then closes the cursor and returns the query to the pool.
 * The lookups differ only in filter and ordering: by key, newest, newest ready, or oldest not
 * ready.
 */
package com.oblera.pulse.tracker.internal.repository

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.oblera.pulse.tracker.advertising.PpIdValues
import com.oblera.pulse.tracker.internal.repository.converter.PpIdValueConverter
import java.util.Collections

/**
 * Implements IdentityDao over the given database, and every method runs its SQL synchronously on
 * the calling thread.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
internal class IdentityDao_Impl(
  __db: RoomDatabase,
) : IdentityDao() {
  private val __db: RoomDatabase

  /**
   * Reused by every add call; the adapter takes its SQL from createQuery and binds each entity
   * again before running it.
   */
  private val __insertionAdapterOfIdentity: EntityInsertionAdapter<Identity>

  /**
   * One instance serves both directions: writes turn ppId into JSON text and reads turn the stored
   * text back.
   */
  private val __ppIdValueConverter: PpIdValueConverter = PpIdValueConverter()

  /**
   * Used only by update, and only its update query is configured here.
   */
  private val __updateAdapterOfIdentity: EntityDeletionOrUpdateAdapter<Identity>
  init {
    this.__db = __db
    this.__insertionAdapterOfIdentity = object : EntityInsertionAdapter<Identity>(__db) {
      // nullif turns an id of 0 into NULL, so SQLite picks the key itself. Any other id is written
      // as given, and OR REPLACE removes a row that already holds that key first. For example, id
      // 0 adds a new row, while id 7 overwrites the row keyed 7.
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `Identity` (`_id`,`change_type`,`environment_id`,`ad_id`,`user_id`,`jwe_token`,`do_tracking_app`,`do_tracking_cis`,`ready`,`ppid`,`refresh_after`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Slot numbers match the column list in createQuery one for one; reordering either side
      // alone stores values in the wrong columns.
      public override fun bind(statement: SupportSQLiteStatement, entity: Identity) {
        // Bound as is; the nullif in the SQL, not this code, turns 0 into NULL.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.changeType.toLong())
        // Each nullable text field follows the same shape: NULL when absent, the string otherwise,
        // because bindString takes a non-null value.
        val _tmpEnvironmentId: String? = entity.environmentId
        if (_tmpEnvironmentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpEnvironmentId)
        }
        val _tmpAdId: String? = entity.adId
        if (_tmpAdId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpAdId)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpUserId)
        }
        val _tmpJweToken: String? = entity.jweToken
        if (_tmpJweToken == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpJweToken)
        }
        statement.bindLong(7, entity.doTrackingApp.toLong())
        statement.bindLong(8, entity.doTrackingCis.toLong())
        // Stored as 1 or 0, the exact values that the ready filters in getLastReady and
        // getOldestNotReady compare against.
        statement.bindLong(9, if (entity.isReady) 1L else 0L)
        val _tmpPpId: PpIdValues? = entity.ppId
        // Whatever the input, a null result from the converter is written as NULL.
        val _tmpPpIdJson: String? =
                __ppIdValueConverter.fromPpIdValueToJson(_tmpPpId)
        if (_tmpPpIdJson == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpPpIdJson)
        }
        val _tmpRefreshAfter: String? = entity.refreshAfter
        if (_tmpRefreshAfter == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpRefreshAfter)
        }
      }
    }
    this.__updateAdapterOfIdentity = object : EntityDeletionOrUpdateAdapter<Identity>(__db) {
      // The row is matched by the entity's own id, bound again in slot 12, so the key stays the
      // same. OR REPLACE settles any uniqueness conflict the new values cause by deleting the
      // other row.
      public override fun createQuery(): String = "UPDATE OR REPLACE `Identity` SET `_id` = ?,`change_type` = ?,`environment_id` = ?,`ad_id` = ?,`user_id` = ?,`jwe_token` = ?,`do_tracking_app` = ?,`do_tracking_cis` = ?,`ready` = ?,`ppid` = ?,`refresh_after` = ? WHERE `_id` = ?"

      // Slots 1 to 11 mirror the insert binding exactly; a column change must be made in both
      // places.
      public override fun bind(statement: SupportSQLiteStatement, entity: Identity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.changeType.toLong())
        val _tmpEnvironmentId: String? = entity.environmentId
        if (_tmpEnvironmentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpEnvironmentId)
        }
        val _tmpAdId: String? = entity.adId
        if (_tmpAdId == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpAdId)
        }
        val _tmpUserId: String? = entity.userId
        if (_tmpUserId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpUserId)
        }
        val _tmpJweToken: String? = entity.jweToken
        if (_tmpJweToken == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpJweToken)
        }
        statement.bindLong(7, entity.doTrackingApp.toLong())
        statement.bindLong(8, entity.doTrackingCis.toLong())
        statement.bindLong(9, if (entity.isReady) 1L else 0L)
        val _tmpPpId: PpIdValues? = entity.ppId
        val _tmpPpIdJson: String? =
                __ppIdValueConverter.fromPpIdValueToJson(_tmpPpId)
        if (_tmpPpIdJson == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpPpIdJson)
        }
        val _tmpRefreshAfter: String? = entity.refreshAfter
        if (_tmpRefreshAfter == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpRefreshAfter)
        }
        // Fills the WHERE placeholder; an id with no stored row updates nothing and raises no
        // error.
        statement.bindLong(12, entity.id)
      }
    }
  }

  /**
   * Runs the insert in its own transaction, so if the insert throws, endTransaction rolls it back
   * instead of committing.
   */
  public override fun add(identity: Identity) {
    // Throws if reached from inside a suspending transaction, which this blocking access must not
    // join.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfIdentity.insert(identity)
      // Reached only after the insert returns; without it, endTransaction would roll the insert
      // back.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Looks up one row by key and returns null when no row matches.
   */
  public override fun get(id: Long): Identity? {
    val _sql: String = "SELECT * FROM Identity WHERE _id = ?"
    // The 1 is the number of bind arguments; the query comes from a shared pool and is handed back
    // by release in the finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    __db.assertNotSuspendingTransaction()
    // The try that follows makes the cursor close on every path, including when a column lookup
    // throws.
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      // Indices are found by name, so the column order of SELECT * does not matter, and a missing
      // column throws before any row is read.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfChangeType: Int = getColumnIndexOrThrow(_cursor, "change_type")
      val _cursorIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_cursor, "environment_id")
      val _cursorIndexOfAdId: Int = getColumnIndexOrThrow(_cursor, "ad_id")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
      val _cursorIndexOfJweToken: Int = getColumnIndexOrThrow(_cursor, "jwe_token")
      val _cursorIndexOfDoTrackingApp: Int = getColumnIndexOrThrow(_cursor, "do_tracking_app")
      val _cursorIndexOfDoTrackingCis: Int = getColumnIndexOrThrow(_cursor, "do_tracking_cis")
      val _cursorIndexOfIsReady: Int = getColumnIndexOrThrow(_cursor, "ready")
      val _cursorIndexOfPpId: Int = getColumnIndexOrThrow(_cursor, "ppid")
      val _cursorIndexOfRefreshAfter: Int = getColumnIndexOrThrow(_cursor, "refresh_after")
      val _result: Identity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpChangeType: Int
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType)
        val _tmpEnvironmentId: String?
        if (_cursor.isNull(_cursorIndexOfEnvironmentId)) {
          _tmpEnvironmentId = null
        } else {
          _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId)
        }
        val _tmpAdId: String?
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId)
        }
        val _tmpUserId: String?
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
        }
        val _tmpJweToken: String?
        if (_cursor.isNull(_cursorIndexOfJweToken)) {
          _tmpJweToken = null
        } else {
          _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken)
        }
        val _tmpDoTrackingApp: Int
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp)
        val _tmpDoTrackingCis: Int
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis)
        val _tmpIsReady: Boolean
        val _tmpReadyValue: Int
        _tmpReadyValue = _cursor.getInt(_cursorIndexOfIsReady)
        // Any nonzero stored value reads as ready: 1 gives true and 0 gives false.
        _tmpIsReady = _tmpReadyValue != 0
        val _tmpPpId: PpIdValues?
        val _tmpPpIdJson: String?
        if (_cursor.isNull(_cursorIndexOfPpId)) {
          _tmpPpIdJson = null
        } else {
          _tmpPpIdJson = _cursor.getString(_cursorIndexOfPpId)
        }
        // The converter runs even when the column is NULL, receiving null, and its result is kept
        // unchanged.
        _tmpPpId = __ppIdValueConverter.toPpIdValuesFromJson(_tmpPpIdJson)
        val _tmpRefreshAfter: String?
        if (_cursor.isNull(_cursorIndexOfRefreshAfter)) {
          _tmpRefreshAfter = null
        } else {
          _tmpRefreshAfter = _cursor.getString(_cursorIndexOfRefreshAfter)
        }
        // Arguments are passed by position and must follow the parameter order of the Identity
        // constructor.
        _result = Identity(
            _tmpId,
            _tmpChangeType,
            _tmpEnvironmentId,
            _tmpUserId,
            _tmpAdId,
            _tmpJweToken,
            _tmpDoTrackingApp,
            _tmpDoTrackingCis,
            _tmpIsReady,
            _tmpPpId,
            _tmpRefreshAfter,
          )
      } else {
        _result = null
      }
      return _result
    } finally {
      // Runs whether the read succeeds or throws, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the row with the highest _id, or null when the table is empty.
   */
  public override fun getLast(): Identity? {
    val _sql: String = "SELECT * FROM Identity ORDER BY _id DESC LIMIT 1"
    // Zero bind arguments, because this SQL has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfChangeType: Int = getColumnIndexOrThrow(_cursor, "change_type")
      val _cursorIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_cursor, "environment_id")
      val _cursorIndexOfAdId: Int = getColumnIndexOrThrow(_cursor, "ad_id")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
      val _cursorIndexOfJweToken: Int = getColumnIndexOrThrow(_cursor, "jwe_token")
      val _cursorIndexOfDoTrackingApp: Int = getColumnIndexOrThrow(_cursor, "do_tracking_app")
      val _cursorIndexOfDoTrackingCis: Int = getColumnIndexOrThrow(_cursor, "do_tracking_cis")
      val _cursorIndexOfIsReady: Int = getColumnIndexOrThrow(_cursor, "ready")
      val _cursorIndexOfPpId: Int = getColumnIndexOrThrow(_cursor, "ppid")
      val _cursorIndexOfRefreshAfter: Int = getColumnIndexOrThrow(_cursor, "refresh_after")
      val _result: Identity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpChangeType: Int
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType)
        val _tmpEnvironmentId: String?
        if (_cursor.isNull(_cursorIndexOfEnvironmentId)) {
          _tmpEnvironmentId = null
        } else {
          _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId)
        }
        val _tmpAdId: String?
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId)
        }
        val _tmpUserId: String?
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
        }
        val _tmpJweToken: String?
        if (_cursor.isNull(_cursorIndexOfJweToken)) {
          _tmpJweToken = null
        } else {
          _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken)
        }
        val _tmpDoTrackingApp: Int
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp)
        val _tmpDoTrackingCis: Int
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis)
        val _tmpIsReady: Boolean
        val _tmpReadyValue: Int
        _tmpReadyValue = _cursor.getInt(_cursorIndexOfIsReady)
        _tmpIsReady = _tmpReadyValue != 0
        val _tmpPpId: PpIdValues?
        val _tmpPpIdJson: String?
        if (_cursor.isNull(_cursorIndexOfPpId)) {
          _tmpPpIdJson = null
        } else {
          _tmpPpIdJson = _cursor.getString(_cursorIndexOfPpId)
        }
        _tmpPpId = __ppIdValueConverter.toPpIdValuesFromJson(_tmpPpIdJson)
        val _tmpRefreshAfter: String?
        if (_cursor.isNull(_cursorIndexOfRefreshAfter)) {
          _tmpRefreshAfter = null
        } else {
          _tmpRefreshAfter = _cursor.getString(_cursorIndexOfRefreshAfter)
        }
        // Same row-to-Identity mapping as in get, repeated in getLastReady and getOldestNotReady;
        // a column change must be made in all four copies.
        _result = Identity(
            _tmpId,
            _tmpChangeType,
            _tmpEnvironmentId,
            _tmpUserId,
            _tmpAdId,
            _tmpJweToken,
            _tmpDoTrackingApp,
            _tmpDoTrackingCis,
            _tmpIsReady,
            _tmpPpId,
            _tmpRefreshAfter,
          )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the newest row whose ready column is exactly 1; rows written by the adapters hold only
   * 0 or 1.
   */
  public override fun getLastReady(): Identity? {
    val _sql: String = "SELECT * FROM Identity WHERE `ready` = 1 ORDER BY _id DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfChangeType: Int = getColumnIndexOrThrow(_cursor, "change_type")
      val _cursorIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_cursor, "environment_id")
      val _cursorIndexOfAdId: Int = getColumnIndexOrThrow(_cursor, "ad_id")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
      val _cursorIndexOfJweToken: Int = getColumnIndexOrThrow(_cursor, "jwe_token")
      val _cursorIndexOfDoTrackingApp: Int = getColumnIndexOrThrow(_cursor, "do_tracking_app")
      val _cursorIndexOfDoTrackingCis: Int = getColumnIndexOrThrow(_cursor, "do_tracking_cis")
      val _cursorIndexOfIsReady: Int = getColumnIndexOrThrow(_cursor, "ready")
      val _cursorIndexOfPpId: Int = getColumnIndexOrThrow(_cursor, "ppid")
      val _cursorIndexOfRefreshAfter: Int = getColumnIndexOrThrow(_cursor, "refresh_after")
      val _result: Identity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpChangeType: Int
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType)
        val _tmpEnvironmentId: String?
        if (_cursor.isNull(_cursorIndexOfEnvironmentId)) {
          _tmpEnvironmentId = null
        } else {
          _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId)
        }
        val _tmpAdId: String?
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId)
        }
        val _tmpUserId: String?
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
        }
        val _tmpJweToken: String?
        if (_cursor.isNull(_cursorIndexOfJweToken)) {
          _tmpJweToken = null
        } else {
          _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken)
        }
        val _tmpDoTrackingApp: Int
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp)
        val _tmpDoTrackingCis: Int
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis)
        val _tmpIsReady: Boolean
        val _tmpReadyValue: Int
        _tmpReadyValue = _cursor.getInt(_cursorIndexOfIsReady)
        _tmpIsReady = _tmpReadyValue != 0
        val _tmpPpId: PpIdValues?
        val _tmpPpIdJson: String?
        if (_cursor.isNull(_cursorIndexOfPpId)) {
          _tmpPpIdJson = null
        } else {
          _tmpPpIdJson = _cursor.getString(_cursorIndexOfPpId)
        }
        _tmpPpId = __ppIdValueConverter.toPpIdValuesFromJson(_tmpPpIdJson)
        val _tmpRefreshAfter: String?
        if (_cursor.isNull(_cursorIndexOfRefreshAfter)) {
          _tmpRefreshAfter = null
        } else {
          _tmpRefreshAfter = _cursor.getString(_cursorIndexOfRefreshAfter)
        }
        _result = Identity(
            _tmpId,
            _tmpChangeType,
            _tmpEnvironmentId,
            _tmpUserId,
            _tmpAdId,
            _tmpJweToken,
            _tmpDoTrackingApp,
            _tmpDoTrackingCis,
            _tmpIsReady,
            _tmpPpId,
            _tmpRefreshAfter,
          )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Works from the opposite end with the opposite flag: the lowest _id among rows with ready 0.
   * For example, with rows 3, 5 and 8 not ready, it returns row 3.
   */
  public override fun getOldestNotReady(): Identity? {
    val _sql: String = "SELECT * FROM Identity WHERE `ready` = 0 ORDER BY _id ASC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfChangeType: Int = getColumnIndexOrThrow(_cursor, "change_type")
      val _cursorIndexOfEnvironmentId: Int = getColumnIndexOrThrow(_cursor, "environment_id")
      val _cursorIndexOfAdId: Int = getColumnIndexOrThrow(_cursor, "ad_id")
      val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
      val _cursorIndexOfJweToken: Int = getColumnIndexOrThrow(_cursor, "jwe_token")
      val _cursorIndexOfDoTrackingApp: Int = getColumnIndexOrThrow(_cursor, "do_tracking_app")
      val _cursorIndexOfDoTrackingCis: Int = getColumnIndexOrThrow(_cursor, "do_tracking_cis")
      val _cursorIndexOfIsReady: Int = getColumnIndexOrThrow(_cursor, "ready")
      val _cursorIndexOfPpId: Int = getColumnIndexOrThrow(_cursor, "ppid")
      val _cursorIndexOfRefreshAfter: Int = getColumnIndexOrThrow(_cursor, "refresh_after")
      val _result: Identity?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpChangeType: Int
        _tmpChangeType = _cursor.getInt(_cursorIndexOfChangeType)
        val _tmpEnvironmentId: String?
        if (_cursor.isNull(_cursorIndexOfEnvironmentId)) {
          _tmpEnvironmentId = null
        } else {
          _tmpEnvironmentId = _cursor.getString(_cursorIndexOfEnvironmentId)
        }
        val _tmpAdId: String?
        if (_cursor.isNull(_cursorIndexOfAdId)) {
          _tmpAdId = null
        } else {
          _tmpAdId = _cursor.getString(_cursorIndexOfAdId)
        }
        val _tmpUserId: String?
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
        }
        val _tmpJweToken: String?
        if (_cursor.isNull(_cursorIndexOfJweToken)) {
          _tmpJweToken = null
        } else {
          _tmpJweToken = _cursor.getString(_cursorIndexOfJweToken)
        }
        val _tmpDoTrackingApp: Int
        _tmpDoTrackingApp = _cursor.getInt(_cursorIndexOfDoTrackingApp)
        val _tmpDoTrackingCis: Int
        _tmpDoTrackingCis = _cursor.getInt(_cursorIndexOfDoTrackingCis)
        val _tmpIsReady: Boolean
        val _tmpReadyValue: Int
        _tmpReadyValue = _cursor.getInt(_cursorIndexOfIsReady)
        _tmpIsReady = _tmpReadyValue != 0
        val _tmpPpId: PpIdValues?
        val _tmpPpIdJson: String?
        if (_cursor.isNull(_cursorIndexOfPpId)) {
          _tmpPpIdJson = null
        } else {
          _tmpPpIdJson = _cursor.getString(_cursorIndexOfPpId)
        }
        _tmpPpId = __ppIdValueConverter.toPpIdValuesFromJson(_tmpPpIdJson)
        val _tmpRefreshAfter: String?
        if (_cursor.isNull(_cursorIndexOfRefreshAfter)) {
          _tmpRefreshAfter = null
        } else {
          _tmpRefreshAfter = _cursor.getString(_cursorIndexOfRefreshAfter)
        }
        _result = Identity(
            _tmpId,
            _tmpChangeType,
            _tmpEnvironmentId,
            _tmpUserId,
            _tmpAdId,
            _tmpJweToken,
            _tmpDoTrackingApp,
            _tmpDoTrackingCis,
            _tmpIsReady,
            _tmpPpId,
            _tmpRefreshAfter,
          )
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Applies the update adapter in a transaction, like add. The row count from handle is dropped,
   * so callers cannot tell whether any row matched.
   */
  public override fun update(identity: Identity) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __updateAdapterOfIdentity.handle(identity)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = Collections.emptyList()
  }
}
