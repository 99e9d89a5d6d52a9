/*
 * Rewrites the jobLineOfBusiness list of one saved job search during a migration. The stored id
 * and name pairs are read from the old object, renamed from the lookup table, sorted by id, and
 * retired ids are swapped for their replacements. Duplicate ids are then dropped, and the result
 * replaces the new object's list.
 */
package fi.lordazo.database.migration.version.v16

import fi.lordazo.database.model.job.SavedJobSearchLineOfBusinessEntity
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject

class DatabaseMigrationToVersion16 {

    /**
     * migrate reads the companion tables, not this instance.
     */
    internal val internalValues = InternalValuesMigrationToVersion16()

    /**
     * Renames the stored lines of business of one SavedJobSearch and replaces the retired ones.
     */
    fun migrate(oldRealmObject: DynamicRealmObject, newRealmObject: DynamicMutableRealmObject?) {
        val jobLineOfBusiness = oldRealmObject.getObjectList("jobLineOfBusiness").map { stored ->
            SavedJobSearchLineOfBusinessEntity().apply {
                id = stored.getValue("id", Long::class)
                name = stored.getValue("name", String::class)
            }
        }.map { category ->
            InternalValuesMigrationToVersion16.lineOfBusinessEntities
                .firstOrNull { it.id == category.id }
                ?.let { categoryToMatch -> category.name = categoryToMatch.name }
            category
        }.toMutableList()

        jobLineOfBusiness.sortWith(compareBy<SavedJobSearchLineOfBusinessEntity> { it.id })

        // Replacements go into this copy, so the list iterated below is never changed during the
        // loop.
        val updatedCategoriesList = jobLineOfBusiness.toMutableList()

        jobLineOfBusiness.forEach { category ->
            val categoryToReplace =
                InternalValuesMigrationToVersion16.categoriesToReplace.firstOrNull { it.oldId == category.id }
            if (categoryToReplace != null) {
                updatedCategoriesList.remove(category)
                updatedCategoriesList.addAll(categoryToReplace.newCategories)
            }
        }

        // Sorting comes before replacement, so replacement entries land at the end. distinctBy
        // keeps the first entry per id: stored 114 and 102 become 102, 102, and then a single 102.
        // Stored 120 becomes 149, 140.
        val newList = updatedCategoriesList.distinctBy { it.id }

        // A null new object means nothing is written.
        newRealmObject?.getObjectList("jobLineOfBusiness")?.apply {
            clear()
            addAll(
                newList.map {
                    DynamicMutableRealmObject.create(
                        type = "SavedJobSearchLineOfBusinessEntity",
                        "id" to it.id,
                        "name" to it.name
                    )
                }
            )
        }
    }
}
