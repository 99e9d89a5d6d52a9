/*
 * Implements the Room database declared by RoomDatabaseImpl: it creates, checks, tracks and clears
 * the JobTaskArea and JobSearchLocation tables and supplies their DAOs. Room calls
 * createOpenHelper, which wraps a RoomOpenHelper delegate inside the SQLite open helper. The
 * delegate's callbacks create the tables, check their layout and, in onOpen, store the database
 * and start the invalidation tracker. DAOs are created lazily and then reused.
 */
package fi.lordazo.database.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import fi.lordazo.database.job.JobSearchLocationDao
import fi.lordazo.database.job.JobSearchLocationDao_Impl
import fi.lordazo.database.job.JobTaskAreaDao
import fi.lordazo.database.job.JobTaskAreaDao_Impl

import java.util.Collections
import java.util.HashMap
import java.util.HashSet

internal class RoomDatabaseImpl_Impl : RoomDatabaseImpl() {
  /**
   * Kotlin's lazy builds each DAO on the first getter call and returns that same instance
   * afterwards; by default it is synchronised across threads.
   */
  private val _jobSearchLocationDao: Lazy<JobSearchLocationDao_Impl> = lazy {
    JobSearchLocationDao_Impl(this)
  }

  private val _jobTaskAreaDao: Lazy<JobTaskAreaDao_Impl> = lazy {
    JobTaskAreaDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `JobTaskArea` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `JobSearchLocation` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room keeps its own bookkeeping table. The identity hash stored in row 42 is compared on
        // open with the first hash passed to RoomOpenHelper below, so the two strings must stay
        // identical.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b54011b732181c0d318533b9d27b2e3d')")
      }

      // Drops both tables, then tells each registered callback about the destructive migration;
      // with no callbacks registered, only the drops happen.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `JobTaskArea`")
        db.execSQL("DROP TABLE IF EXISTS `JobSearchLocation`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the open database in mDatabase, then starts invalidation tracking on it, and only
        // then runs the registered onOpen callbacks.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read from the
      // live database; the first mismatch returns an invalid result whose message shows the
      // expected and found layouts. The Column arguments are name, SQL type, not-null flag,
      // primary-key position and default value. So id is a non-null INTEGER at key position 1, and
      // name is a non-null TEXT outside the key (position 0). For example, if the stored
      // JobTaskArea allowed null names, the not-null flags would differ, and JobTaskArea would
      // fail before JobSearchLocation is checked.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsJobTaskArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsJobTaskArea.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsJobTaskArea.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysJobTaskArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesJobTaskArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoJobTaskArea: TableInfo = TableInfo("JobTaskArea", _columnsJobTaskArea,
            _foreignKeysJobTaskArea, _indicesJobTaskArea)
        val _existingJobTaskArea: TableInfo = TableInfo.read(db, "JobTaskArea")
        if (!_infoJobTaskArea.equals(_existingJobTaskArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |JobTaskArea(fi.lordazo.database.model.job.JobTaskAreaEntity).
              | Expected:
              |${_infoJobTaskArea}
              | Found:
              |${_existingJobTaskArea}
              """.trimMargin())
        }
        val _columnsJobSearchLocation: HashMap<String, TableInfo.Column> =
            HashMap<String, TableInfo.Column>(2)
        _columnsJobSearchLocation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsJobSearchLocation.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysJobSearchLocation: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesJobSearchLocation: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoJobSearchLocation: TableInfo = TableInfo("JobSearchLocation",
            _columnsJobSearchLocation, _foreignKeysJobSearchLocation, _indicesJobSearchLocation)
        val _existingJobSearchLocation: TableInfo = TableInfo.read(db, "JobSearchLocation")
        if (!_infoJobSearchLocation.equals(_existingJobSearchLocation)) {
          return RoomOpenHelper.ValidationResult(false, """
              |JobSearchLocation(fi.lordazo.database.model.job.JobSearchLocationEntity).
              | Expected:
              |${_infoJobSearchLocation}
              | Found:
              |${_existingJobSearchLocation}
              """.trimMargin())
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "b54011b732181c0d318533b9d27b2e3d", "66c887852b07a7d0bc4ef0bf72f93186")
    // config.name becomes the database file name, which RoomDatabaseManagerImpl sets to
    // room-database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context)
          .name(config.name)
          .callback(_openCallback)
          .build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Both maps are empty because there are no shadow tables or view dependencies; the tracker
   * observes exactly the two entity tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "JobTaskArea", "JobSearchLocation")

  public override fun clearAllTables() {
    // Refuses to run on the main thread, since the deletes, checkpoint and VACUUM below are
    // blocking disk work.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // Both tables are emptied in one transaction, so either both deletes commit or neither does.
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `JobTaskArea`")
      _db.execSQL("DELETE FROM `JobSearchLocation`")
      super.setTransactionSuccessful()
    } finally {
      // Always ends the transaction, then forces a full WAL checkpoint and runs VACUUM to shrink
      // the file. VACUUM is skipped while an outer transaction is still open, because SQLite does
      // not allow it inside a transaction.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  public override fun getJobTaskAreaDao(): JobTaskAreaDao = _jobTaskAreaDao.value

  public override fun getJobSearchLocationDao(): JobSearchLocationDao = _jobSearchLocationDao.value

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(JobSearchLocationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(JobTaskAreaDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * There are no automatic migrations, so this and getAutoMigrations both return empty
   * collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
