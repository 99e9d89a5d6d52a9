/*
 * Chooses how many grid columns each saved-search list item spans, for use as the span argument of
 * the grid content.
 */
package fi.lordazo.ui.compose.screens.saved.search.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchListItemUiModel
import fi.lordazo.ui.compose.views.title.TitleItemUiModel

class SavedSearchSpanSelector(
    val gridEnabled: Boolean
) : Function2<LazyGridItemSpanScope, SavedSearchListItemUiModel, GridItemSpan> {
    // Titles, and every item when the grid is disabled, take the full row.
    override fun invoke(
        itemSpanScope: LazyGridItemSpanScope,
        savedSearch: SavedSearchListItemUiModel
    ) = GridItemSpan(
        currentLineSpan = if (savedSearch is TitleItemUiModel || !gridEnabled) 2 else 1
    )
}
