package fi.lordazo.database.migration.version.v26

/**
 * Schema migration step for database version 26; holds no instance state.
 */
class DatabaseSchemaMigrationToVersion26 {

    companion object
}
