package fi.lordazo.database.migration.version.v16

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import fi.lordazo.ui.compose.screens.apartments.card.ApartmentCardItemUiModel
import fi.lordazo.ui.compose.screens.favorites.FavoritesGridTypeResolver
import fi.lordazo.ui.compose.views.favorites.FavoritesListItem
import fi.lordazo.ui.compose.views.job.JobCardItem
import fi.lordazo.ui.compose.views.title.TitleItemUiModel

class SwitchableFunction(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any
) : (Any, Any?) -> Any? {
    /**
     * The favourites grid's span per item. Cases 0 to 3 were the database migration steps, which
     * now live in their own classes (DatabaseMigrationToVersion16, 18, 25 and 26). A mismatched
     * owner or argument fails its cast with ClassCastException.
     */
    override fun invoke(oldRealm: Any, newRealm: Any?) = when (caseIndex) {
        else -> {
            // The two arguments are a grid span scope and a list item.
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
