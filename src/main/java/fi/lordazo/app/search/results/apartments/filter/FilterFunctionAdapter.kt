package fi.lordazo.app.search.results.apartments.filter

import androidx.compose.material.FractionalThreshold
import fi.lordazo.app.search.results.apartments.filter.util.model.FilterItem
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject

/**
 * kind picks the behaviour; any value other than 0 or 1 yields a threshold. Wrong argument types
 * throw ClassCastException.
 */
class FilterFunctionAdapter(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Key of a filter item in the list
            0 -> (p2 as FilterItem).testTag
            // Migration: copies the old location names into the location keywords
            1 -> {
                val oldObject = p1 as DynamicRealmObject
                val newObject = p2 as DynamicMutableRealmObject?
                val locationNames = oldObject.U("locationNames", String::class)
                // Empty names or a missing new object leave the keywords untouched.
                if (!locationNames.isEmpty() && newObject != null) {
                    newObject.s(locationNames, "locationKeywords")
                }
                Unit
            }
            // Swipe threshold for any pair of directions
            else -> FractionalThreshold()
        }
    }
}
