/*
 * Upgrades an older Realm file to the current schema by running a chain of version-gated steps
 * inside Realm's automatic migration. Each step is gated on the version read from the old realm. A
 * file at version 20 runs only the steps below 23, 25 and 26, while a file at version 5 runs all
 * of them. Most steps first check that the old schema contains the class they enumerate, and skip
 * the step otherwise.
 */
package fi.lordazo.database.realm

import fi.lordazo.database.migration.version.v16.DatabaseMigrationToVersion16
import fi.lordazo.database.migration.version.v18.DatabaseMigrationToVersion18
import fi.lordazo.database.migration.version.v19.EntityMigrationCallback
import fi.lordazo.database.migration.version.v23.migrateLocationNamesToKeywords
import fi.lordazo.database.migration.version.v25.DatabaseSchemaMigrationToVersion25
import fi.lordazo.database.migration.version.v26.DatabaseSchemaMigrationToVersion26

import io.realm.kotlin.migration.AutomaticSchemaMigration

internal class RealmSchemaMigration : AutomaticSchemaMigration {

    // Every step whose version the old realm is still below runs, in ascending order.
    override fun migrate(migrationContext: AutomaticSchemaMigration.MigrationContext) {
        // Read once, up front: every threshold below compares against this stored version, not
        // against versions reached by earlier steps.
        val versionAtMigrationTime = migrationContext.oldRealm.schemaVersion()

        if (versionAtMigrationTime < 7) {
            migrationContext.newRealm.delete("LocationSearchItem")
            migrationContext.newRealm.delete("SavedApartmentSearch")
            migrationContext.newRealm.delete("SavedApartmentSearch")
        }

        if (versionAtMigrationTime < 16) {
            val migration = DatabaseMigrationToVersion16()
            // A file whose old schema lacks SavedJobSearch skips this step instead of enumerating
            // a class it does not have.
            if (migrationContext.oldRealm.schema()["SavedJobSearch"] != null) {
                migrationContext.enumerate("SavedJobSearch", migration::migrate)
            }
        }

        if (versionAtMigrationTime < 18) {
            val migration = DatabaseMigrationToVersion18()
            if (migrationContext.oldRealm.schema()["SavedApartmentSearch"] != null) {
                migrationContext.enumerate("SavedApartmentSearch", migration::migrate)
            }
        }

        if (versionAtMigrationTime < 19) {
            if (migrationContext.oldRealm.schema()["KeywordItem"] != null) {
                migrationContext.enumerate("KeywordItem", EntityMigrationCallback(migrationContext, 0))
            }

        }

        if (versionAtMigrationTime < 23) {
            if (migrationContext.oldRealm.schema()["LocationSuggestionEntity"] != null) {
                migrationContext.enumerate("LocationSuggestionEntity", EntityMigrationCallback(migrationContext, 1))
                // Deletes all LocationSearchItem objects from the new realm, after the enumeration
                // above. It runs only when the old schema has LocationSuggestionEntity.
                migrationContext.newRealm.delete("LocationSearchItem")
            }
            if (migrationContext.oldRealm.schema()["InclusiveLocationsEntity"] != null) {
                migrationContext.enumerate("InclusiveLocationsEntity", ::migrateLocationNamesToKeywords)
            }
        }

        if (versionAtMigrationTime < 25) {
            val migration = DatabaseSchemaMigrationToVersion25()
            if (migrationContext.oldRealm.schema()["SavedApartmentSearch"] != null) {
                migrationContext.enumerate("SavedApartmentSearch", migration::migrate)
            }
        }

        // This is the highest threshold and matches the schemaVersion of 26 set in
        // RealmDatabaseManagerImpl, so a file already at 26 runs no step.
        if (versionAtMigrationTime < 26) {
            val migration = DatabaseSchemaMigrationToVersion26()
            if (migrationContext.oldRealm.schema()["SavedApartmentSearch"] != null) {
                migrationContext.enumerate("SavedApartmentSearch", migration::migrate)
            }
        }

    }

}
