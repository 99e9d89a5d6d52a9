/*
 * Provides the concrete Room database behind the Event, Identity and Configuration tables at
 * schema version 6. createOpenHelper wraps a delegate in RoomOpenHelper, and Room then calls the
 * delegate to create or drop tables, to check the live schema against the expected one, and to
 * prepare each opened connection. The invalidation tracker watches the same three tables, so
 * observers hear of writes made through the DAOs. Each DAO accessor builds its implementation once
 * around this instance, so all of them share its open helper and connection.
 */
package com.oblera.pulse.tracker.internal.repository

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PulseDatabase_Impl : PulseDatabase() {
  /**
   * Built on the first eventDao() call and reused afterwards; Kotlin's default lazy is
   * synchronized, so concurrent first calls still get one instance.
   */
  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  private val _identityDao: Lazy<IdentityDao> = lazy {
    IdentityDao_Impl(this)
  }

  private val _cleanerDao: Lazy<CleanerDao> = lazy {
    CleanerDao_Impl(this)
  }

  private val _configurationDao: Lazy<ConfigurationDao> = lazy {
    ConfigurationDao_Impl(this)
  }

  /**
   * Opens no file here: it only describes the database and asks the factory from the configuration
   * for a helper, which runs the delegate below when the file is first opened.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // A file whose stored version differs from 6 goes through Room's migration path, which runs
    // onPreMigrate, the migrations and schema validation, and may call dropAllTables instead.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(6) {
      public override fun createAllTables(_db: SupportSQLiteDatabase) {
        // Deleting an Identity row also deletes its Event rows through ON DELETE CASCADE, but only
        // while foreign keys are enabled on the connection (see onOpen).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL, `identity_ref` INTEGER NOT NULL, `ready` INTEGER NOT NULL, FOREIGN KEY(`identity_ref`) REFERENCES `Identity`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexing identity_ref lets the cascade and lookups by identity find an identity's events
        // without scanning every Event row.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_identity_ref` ON `Event` (`identity_ref`)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Identity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `change_type` INTEGER NOT NULL, `environment_id` TEXT, `ad_id` TEXT, `user_id` TEXT, `jwe_token` TEXT, `do_tracking_app` INTEGER NOT NULL, `do_tracking_cis` INTEGER NOT NULL, `ready` INTEGER NOT NULL, `ppid` TEXT, `refresh_after` TEXT)")
        // Unlike the other tables, _id has no AUTOINCREMENT, so an insert either supplies the key
        // or gets a rowid chosen by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Configuration` (`_id` INTEGER NOT NULL, `cis` TEXT, `data_collector` TEXT, `min_version` INTEGER, `cis_refresh_interval` INTEGER, PRIMARY KEY(`_id`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This hash must equal the first hash passed to RoomOpenHelper below; Room compares them
        // when the file is opened and fails if they differ.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ff4235c9176d35271228c79c65cf0df8')")
      }

      // room_master_table is left in place, and registered callbacks are told that a destructive
      // migration happened.
      public override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `Event`")
        _db.execSQL("DROP TABLE IF EXISTS `Identity`")
        _db.execSQL("DROP TABLE IF EXISTS `Configuration`")
        // mCallbacks is null when no callbacks were registered, so every loop over it is guarded.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(_db)
          }
        }
      }

      public override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(_db)
          }
        }
      }

      // mDatabase is set before anything else, so code that runs later through this instance sees
      // the opened connection.
      public override fun onOpen(_db: SupportSQLiteDatabase) {
        mDatabase = _db
        // SQLite keeps this setting per connection, and it is off by default, so without it the
        // cascade on Event would never fire.
        _db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(_db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(_db)
          }
        }
      }

      public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(_db)
      }

      // Nothing needs to run after migrations, because validation happens in onValidateSchema.
      public override fun onPostMigrate(_db: SupportSQLiteDatabase) {
      }

      // For each table in turn (Event, Identity, Configuration), builds the expected TableInfo,
      // reads the real one from the file and returns a failure naming the first table that
      // differs. Room treats a failure as an error instead of using a mismatched schema.
      public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsEvent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // In each Column, the third argument is notNull and the fourth is the position in the
        // primary key: 1 for _id, and 0 for columns outside the key.
        _columnsEvent.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("body", TableInfo.Column("body", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("identity_ref", TableInfo.Column("identity_ref", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("ready", TableInfo.Column("ready", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // The arguments are the referenced table, onDelete CASCADE and onUpdate NO ACTION, then
        // the child and parent columns; they must match the CREATE TABLE for Event exactly.
        _foreignKeysEvent.add(TableInfo.ForeignKey("Identity", "CASCADE", "NO ACTION",
            listOf("identity_ref"), listOf("_id")))
        val _indicesEvent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // A non-unique index on one column in ascending order, matching the CREATE INDEX
        // statement.
        _indicesEvent.add(TableInfo.Index("index_Event_identity_ref", false,
            listOf("identity_ref"), listOf("ASC")))
        val _infoEvent: TableInfo = TableInfo("Event", _columnsEvent, _foreignKeysEvent,
            _indicesEvent)
        val _existingEvent: TableInfo = TableInfo.read(_db, "Event")
        if (!_infoEvent.equals(_existingEvent)) {
          return RoomOpenHelper.ValidationResult(false,
              "Event(com.oblera.pulse.tracker.internal.repository.Event).\n Expected:\n" +
              _infoEvent + "\n Found:\n" + _existingEvent)
        }
        val _columnsIdentity: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(11)
        _columnsIdentity.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentity.put("change_type", TableInfo.Column("change_type", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Nullable TEXT columns pass notNull false, matching columns declared without NOT NULL.
        _columnsIdentity.put("environment_id", TableInfo.Column("environment_id", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentity.put("ad_id", TableInfo.Column("ad_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentity.put("user_id", TableInfo.Column("user_id", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentity.put("jwe_token", TableInfo.Column("jwe_token", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentity.put("do_tracking_app",
            TableInfo.Column("do_tracking_app", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentity.put("do_tracking_cis",
            TableInfo.Column("do_tracking_cis", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentity.put("ready", TableInfo.Column("ready", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentity.put("ppid", TableInfo.Column("ppid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentity.put("refresh_after", TableInfo.Column("refresh_after", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        // Identity has no foreign keys or indices, so the read table must show none either.
        val _foreignKeysIdentity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesIdentity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoIdentity: TableInfo = TableInfo("Identity", _columnsIdentity, _foreignKeysIdentity,
            _indicesIdentity)
        val _existingIdentity: TableInfo = TableInfo.read(_db, "Identity")
        if (!_infoIdentity.equals(_existingIdentity)) {
          return RoomOpenHelper.ValidationResult(false,
              "Identity(com.oblera.pulse.tracker.internal.repository.Identity).\n Expected:\n" +
              _infoIdentity + "\n Found:\n" + _existingIdentity)
        }
        val _columnsConfiguration: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        _columnsConfiguration.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConfiguration.put("cis", TableInfo.Column("cis", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsConfiguration.put("data_collector", TableInfo.Column("data_collector", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfiguration.put("min_version", TableInfo.Column("min_version", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfiguration.put("cis_refresh_interval",
            TableInfo.Column("cis_refresh_interval", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConfiguration: HashSet<TableInfo.ForeignKey> =
            HashSet<TableInfo.ForeignKey>(0)
        val _indicesConfiguration: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoConfiguration: TableInfo = TableInfo("Configuration", _columnsConfiguration,
            _foreignKeysConfiguration, _indicesConfiguration)
        val _existingConfiguration: TableInfo = TableInfo.read(_db, "Configuration")
        if (!_infoConfiguration.equals(_existingConfiguration)) {
          return RoomOpenHelper.ValidationResult(false,
              "Configuration(com.oblera.pulse.tracker.internal.repository.Configuration).\n Expected:\n" +
              _infoConfiguration + "\n Found:\n" + _existingConfiguration)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "ff4235c9176d35271228c79c65cf0df8", "c254263f774621dbfd730074c3423e29")
    // The helper gets the context, the file name and the RoomOpenHelper callback; a null name
    // gives an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No shadow tables or views are involved, so only writes to the three named tables notify
   * observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Event", "Identity",
        "Configuration")
  }

  /**
   * Fails on the main thread unless the database allows it, then deletes every row in one
   * transaction.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Foreign keys are checked only at commit, so the delete order cannot fail partway; Event
      // rows are removed first in any case.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `Event`")
      _db.execSQL("DELETE FROM `Identity`")
      _db.execSQL("DELETE FROM `Configuration`")
      super.setTransactionSuccessful()
    } finally {
      // Rolls back if setTransactionSuccessful was not reached, then checkpoints the write-ahead
      // log.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it runs only when no outer transaction is still
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the type converters its implementation asks for, so Room can match
   * them against those given to the builder.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(EventDao::class.java, EventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(IdentityDao::class.java, IdentityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CleanerDao::class.java, CleanerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConfigurationDao::class.java, ConfigurationDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * The set is empty, so no auto-migration spec has to be supplied.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> =
        HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * The spec map is ignored, and no automatic migrations are offered.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: List<Migration> = emptyList<Migration>()
    return _autoMigrations
  }

  /**
   * Returns the same EventDao on every call after the first; the three accessors below work the
   * same way.
   */
  public override fun eventDao(): EventDao = _eventDao.value

  public override fun identityDao(): IdentityDao = _identityDao.value

  public override fun cleanerDao(): CleanerDao = _cleanerDao.value

  public override fun configurationDao(): ConfigurationDao = _configurationDao.value
}
