/*
 * Declares an empty class whose only member is an empty companion object.
 */
package fi.lordazo.database.migration.version.v19

class DatabaseSchemaMigrationToVersion19 {

    companion object
}
