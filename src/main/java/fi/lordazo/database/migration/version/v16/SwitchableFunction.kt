package fi.lordazo.database.migration.version.v16

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import fi.lordazo.database.migration.version.v18.DatabaseMigrationToVersion18
import fi.lordazo.database.migration.version.v25.DatabaseSchemaMigrationToVersion25
import fi.lordazo.database.migration.version.v26.DatabaseSchemaMigrationToVersion26
import fi.lordazo.database.model.apartment.params.ApartmentConditionValue
import fi.lordazo.database.model.apartment.params.NewDevelopmentValue
import fi.lordazo.database.model.apartment.params.OnlineOfferValue
import fi.lordazo.database.model.apartment.params.SearchTypeValue
import fi.lordazo.database.model.job.SavedJobSearchLineOfBusinessEntity
import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardItemUiModel
import fi.lordazo.ui.compose.screens.favorites.FavoritesGridTypeResolver
import fi.lordazo.ui.compose.views.favorites.FavoritesListItem
import fi.lordazo.ui.compose.views.job.JobCardItem
import fi.lordazo.ui.compose.views.title.TitleItemUiModel

import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.dynamic.DynamicRealmObject

class SwitchableFunction(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any
) : (Any, Any?) -> Any? {
    /**
     * caseIndex decides which owner type and argument types are expected. A mismatched owner or
     * argument fails its cast with ClassCastException.
     */
    override fun invoke(oldRealm: Any, newRealm: Any?) = when (caseIndex) {
        0 -> {
            val migration = (owner as DatabaseMigrationToVersion16)
            val oldRealmObject = (oldRealm as DynamicRealmObject)
            val newRealmObject = (newRealm as DynamicMutableRealmObject?)

            val jobLineOfBusiness = oldRealmObject.d0(
                SavedJobSearchLineOfBusinessEntity::class
            ).map { category ->
                InternalValuesMigrationToVersion16.lineOfBusinessEntities
                    .firstOrNull { it.id == category.id }
                    ?.let { categoryToMatch -> category.name = categoryToMatch.name }
                category
            }.toMutableList()

            // Sorting by id fixes the order of the kept categories. Replacements are appended
            // after them.
            jobLineOfBusiness.sortWith(compareBy<SavedJobSearchLineOfBusinessEntity> { it.id })

            // This copy is edited while the loop walks the unchanged sorted list.
            val updatedCategoriesList = jobLineOfBusiness.toMutableList()

            jobLineOfBusiness.forEach { category ->
                val categoryToReplace =
                    InternalValuesMigrationToVersion16.categoriesToReplace.firstOrNull { it.oldId == category.id }
                if (categoryToReplace != null) {
                    updatedCategoriesList.remove(category)
                    // Replacements go to the end. For example, [104, 120] becomes [104, 149, 140].
                    updatedCategoriesList.addAll(categoryToReplace.newCategories)
                }
            }

            // Keeps the first entry per id. A replacement that repeats a stored id is dropped in
            // favour of the renamed stored one, e.g. 114 and 102 both present leaves one 102.
            val newList = updatedCategoriesList.distinctBy { it.id }

            // When there is no new object, nothing is written.
            newRealmObject?.s(
                newList,
                "jobLineOfBusiness"
            )

            Unit
        }
        1 -> {
            val migration = (owner as DatabaseMigrationToVersion18)
            val oldRealmObject = (oldRealm as DynamicRealmObject)
            val newRealmObject = (newRealm as DynamicMutableRealmObject?)

            val conditionList = oldRealmObject.U("condition", Int::class)

            val mappedList = conditionList.filterNotNull()

            val newList = mutableSetOf<Int>()

            // Only old values that still exist in ApartmentConditionValue are kept. The set drops
            // duplicates.
            newList.addAll(
                ApartmentConditionValue.entries.filter {
                    mappedList.contains(it.value)
                }.map { it.value }
            )

            // Old condition values 1 and 16 additionally map to 2 and 4
            if (mappedList.contains(1)) {
                newList.add(2)
            }

            if (mappedList.contains(16)) {
                newList.add(4)
            }

            newRealmObject?.s(newList.toList(), "condition")

            Unit
        }
        2 -> {
            val migration = (owner as DatabaseSchemaMigrationToVersion25)
            val oldRealmObject = (oldRealm as DynamicRealmObject)
            val newRealmObject = (newRealm as DynamicMutableRealmObject?)

            // Both spellings are accepted. Any other value becomes SELL.
            val searchType = when (oldRealmObject.p("apartmentSearchType", String::class)) {
                "Rent", "RENT" -> SearchTypeValue.RENT
                else -> SearchTypeValue.SELL
            }

            newRealmObject?.s(
                searchType.value,
                "searchType"
            )

            // Any unrecognised value falls back to None.
            val newDevelopment = when (oldRealmObject.p("newDevelopment", String::class)) {
                "OnlyNewDevelopment", "ONLY_NEW_DEVELOPMENT" -> NewDevelopmentValue.OnlyNewDevelopment
                "NoNewDevelopment", "NO_NEW_DEVELOPMENT" -> NewDevelopmentValue.NoNewDevelopment
                else -> NewDevelopmentValue.None
            }

            newRealmObject?.s(
                newDevelopment.value,
                "newDevelopment"
            )

            Unit
        }
        3 -> {
            val migration =
                (owner as DatabaseSchemaMigrationToVersion26)
            val oldRealmObject = (oldRealm as DynamicRealmObject)
            val newRealmObject = (newRealm as DynamicMutableRealmObject?)

            // Any unrecognised value falls back to None.
            val onlineOffer = when (oldRealmObject.p("onlineOffer", String::class)) {
                "NoOnlineOffer", "NO_ONLINE_OFFER" -> OnlineOfferValue.NoOnlineOffer
                "OnlyOnlineOffer", "ONLY_ONLINE_OFFER" -> OnlineOfferValue.OnlyOnlineOffer
                else -> OnlineOfferValue.None
            }

            newRealmObject?.s(
                onlineOffer.value,
                "onlineOffer"
            )

            Unit
        }
        else -> {
            // In this case the two arguments are a grid span scope and a list item, not realm
            // objects.
            val (screenType) = (owner as FavoritesGridTypeResolver)
            val span = (oldRealm as LazyGridItemSpanScope)
            val item = (newRealm as FavoritesListItem)

            // Span per item type, chosen by the ordinal of the screen type
            when (item) {
                is TitleItemUiModel -> when (screenType.ordinal) {
                    0 -> 1
                    1 -> 2
                    2 -> 6
                    else -> throw NoWhenBranchMatchedException()
                }
                is ApartmentCardItemUiModel -> when (screenType.ordinal) {
                    0, 1 -> 1
                    2 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
                is JobCardItem -> when (screenType.ordinal) {
                    0, 1 -> 1
                    2 -> 3
                    else -> throw NoWhenBranchMatchedException()
                }
                else -> throw IllegalStateException("Wrong item type $item")
            }.let(::GridItemSpan)
        }
    }
}
