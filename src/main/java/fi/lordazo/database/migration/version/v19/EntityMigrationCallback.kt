package fi.lordazo.database.migration.version.v19

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject
import io.realm.kotlin.migration.AutomaticSchemaMigration

/**
 * Recreates a migrated object in the new realm: case 0 copies a KeywordEntity,
 * any other case copies a LocationSuggestionEntity with its renamed properties.
 */
class EntityMigrationCallback(
    val migrationContext: AutomaticSchemaMigration.MigrationContext,
    val caseIndex: Int
) : (DynamicRealmObject, DynamicMutableRealmObject?) -> Unit {
    override fun invoke(oldObject: DynamicRealmObject, newObject: DynamicMutableRealmObject?) {
        // Only caseIndex 0 picks KeywordEntity; any other value, negatives included, takes the
        // LocationSuggestionEntity branch.
        when (caseIndex) {
            0 -> {
                // Keeps timestamp and keyword under the same names; KeywordEntity has no type.
                // UpdatePolicy.ERROR makes a copy whose primary key already exists fail instead of
                // overwriting.
                migrationContext.newRealm.copyToRealm(
                    DynamicMutableRealmObject.create(
                        type = "KeywordEntity",
                        properties = mapOf(
                            "timestamp"
                                to oldObject.getValue("timestamp", Long::class),
                            "keyword"
                                to oldObject.getValue("keyword", String::class)
                        )
                    ),
                    updatePolicy = UpdatePolicy.ERROR
                )
            }
            else -> {
                // Renames on copy: old id becomes locationId and old title becomes name. Each call
                // adds a new object to newRealm.
                migrationContext.newRealm.copyToRealm(
                    DynamicMutableRealmObject.create(
                        type = "LocationSuggestionEntity",
                        properties = mapOf(
                            "locationId" to
                                oldObject.getValue("id", Long::class),
                            "name" to
                                oldObject.getValue("title", String::class)
                        )
                    ),
                    updatePolicy = UpdatePolicy.ERROR
                )
            }
        }

    }
}
