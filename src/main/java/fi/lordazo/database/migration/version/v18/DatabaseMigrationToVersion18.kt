/*
 * Rewrites the condition codes kept on a stored object during the migration to schema version 18.
 * migrate reads the old list of Long codes and keeps only those that match an
 * ApartmentConditionValue code. It then adds the extra codes that old values 1 and 16 imply, and
 * replaces the new object's list with the result.
 */
package fi.lordazo.database.migration.version.v18

import fi.lordazo.database.model.apartment.params.ApartmentConditionValue
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject

class DatabaseMigrationToVersion18 {

    val internalValuesMigration = InternalValuesMigrationToVersion18()

    /**
     * Maps the stored conditions of one SavedApartmentSearch to the current condition codes.
     */
    fun migrate(oldRealmObject: DynamicRealmObject, newRealmObject: DynamicMutableRealmObject?) {
        val conditionList = oldRealmObject.getValueList("condition", Long::class)

        val mappedList = conditionList.filterNotNull().map { it.toInt() }

        // A set keeps each code once, so a 2 that is already kept and a 2 added for old value 1
        // end up as a single entry.
        val newList = mutableSetOf<Int>()

        newList.addAll(
            ApartmentConditionValue.entries.filter {
                mappedList.contains(it.code)
            }.map { it.code }
        )

        // Old condition values 1 and 16 additionally map to 2 and 4
        if (mappedList.contains(1)) {
            newList.add(2)
        }

        if (mappedList.contains(16)) {
            newList.add(4)
        }

        // Nothing is written when there is no new object; clearing first makes the list hold
        // exactly the set.
        newRealmObject?.getValueList("condition", Long::class)?.apply {
            clear()
            addAll(newList.map { it.toLong() })
        }
    }
}
