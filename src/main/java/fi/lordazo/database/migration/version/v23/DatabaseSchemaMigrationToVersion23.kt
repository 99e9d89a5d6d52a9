/*
 * Declares an empty class whose only member is an empty companion object.
 */
package fi.lordazo.database.migration.version.v23

class DatabaseSchemaMigrationToVersion23 {

    companion object
}
