/*
 * Adds the favorites list to a lazy grid. An instance is itself a LazyGridScope function, so
 * passing it as a grid's content block emits one grid item per entry of items. Each item's key and
 * span come from separate function objects, both built with the argument 4, and the span one also
 * gets the grid type resolver. Every item is drawn by FavoritesItemContent with the same apartment
 * and job id sets and callbacks.
 */
package fi.lordazo.ui.compose.screens.favorites

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import fi.lordazo.database.migration.version.v16.SwitchableFunction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

/**
 * All inputs are fixed at construction, so the grid content only changes when a new instance is
 * built with new lists, sets or callbacks.
 */
class FavoritesGridContent(
    private val items: ImmutableList<FavoritesUiItem>,
    private val gridTypeResolver: FavoritesGridTypeResolver,
    private val favoriteApartmentIds: ImmutableSet<String>,
    private val onApartmentItemClick: (String) -> Unit,
    private val onApartmentFavoriteToggle: (String) -> Unit,
    private val favoriteJobIds: ImmutableSet<String>,
    private val onJobItemClick: (String) -> Unit,
    private val onJobFavoriteToggle: (String) -> Unit
) : (LazyGridScope) -> Unit {

    /**
     * Runs with the grid's scope whenever the grid builds its item list, and registers all entries
     * in one items call.
     */
    override fun invoke(lazyGridScope: LazyGridScope) {
        // An empty items list registers nothing, so the grid stays blank.
        lazyGridScope.items(
            items = items,
            key = FavoritesListCallback(4),
            span = SwitchableFunction(4, gridTypeResolver),
            itemContent = { item ->
                FavoritesItemContent(
                    item,
                    favoriteApartmentIds,
                    onApartmentItemClick,
                    onApartmentFavoriteToggle,
                    favoriteJobIds,
                    onJobItemClick,
                    onJobFavoriteToggle
                )
            }
        )
    }
}
