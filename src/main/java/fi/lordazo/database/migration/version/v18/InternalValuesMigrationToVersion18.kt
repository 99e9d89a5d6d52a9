/*
 * Declares an empty class whose only member is an empty companion object.
 */
package fi.lordazo.database.migration.version.v18

class InternalValuesMigrationToVersion18 {

    companion object
}
