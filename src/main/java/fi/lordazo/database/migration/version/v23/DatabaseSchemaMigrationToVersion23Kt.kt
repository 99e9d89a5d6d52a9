package fi.lordazo.database.migration.version.v23

import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject

/**
 * Copies the old location names of one InclusiveLocationsEntity into its location keywords.
 * Empty names or a missing new object leave the keywords untouched.
 */
fun migrateLocationNamesToKeywords(oldObject: DynamicRealmObject, newObject: DynamicMutableRealmObject?) {
    val locationNames = oldObject.getValueList("locationNames", String::class)
    if (!locationNames.isEmpty() && newObject != null) {
        newObject.getValueList("locationKeywords", String::class).addAll(locationNames)
    }
}
