package fi.lordazo.database.migration.version.v25

/**
 * Schema migration step for database version 25; holds no instance state.
 */
class DatabaseSchemaMigrationToVersion25 {

    companion object
}
