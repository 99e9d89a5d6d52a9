/*
 * Converts a search type and a new development setting that were stored as strings into numeric
 * codes during the migration to version 25. Both camel-case and upper-snake spellings are
 * accepted, and any other value falls back to a default.
 */
package fi.lordazo.database.migration.version.v25

import fi.lordazo.database.model.apartment.params.NewDevelopmentValue
import fi.lordazo.database.model.apartment.params.SearchTypeValue
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject

class DatabaseSchemaMigrationToVersion25 {

    /**
     * Search type and new development move from enum names to codes.
     */
    fun migrate(oldRealmObject: DynamicRealmObject, newRealmObject: DynamicMutableRealmObject?) {
        // Any other value, including null or "rent", becomes SELL.
        val searchType = when (oldRealmObject.getNullableValue("apartmentSearchType", String::class)) {
            "Rent", "RENT" -> SearchTypeValue.RENT
            else -> SearchTypeValue.SELL
        }

        // The code is stored as a Long, and nothing is set when there is no new object.
        newRealmObject?.set(
            "searchType",
            searchType.code.toLong()
        )

        // A null or unrecognised value becomes None.
        val newDevelopment = when (oldRealmObject.getNullableValue("newDevelopment", String::class)) {
            "OnlyNewDevelopment", "ONLY_NEW_DEVELOPMENT" -> NewDevelopmentValue.OnlyNewDevelopment
            "NoNewDevelopment", "NO_NEW_DEVELOPMENT" -> NewDevelopmentValue.NoNewDevelopment
            else -> NewDevelopmentValue.None
        }

        newRealmObject?.set(
            "newDevelopment",
            newDevelopment.code.toLong()
        )
    }

    companion object
}
