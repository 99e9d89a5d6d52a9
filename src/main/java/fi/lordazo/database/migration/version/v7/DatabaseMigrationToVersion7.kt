/*
 * Declares DatabaseMigrationToVersion7 as an empty class with no body.
 */
package fi.lordazo.database.migration.version.v7

class DatabaseMigrationToVersion7
