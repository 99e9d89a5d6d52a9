/*
 * Gives each list item's own key as its lazy-grid key.
 */
package fi.lordazo.ui.compose.screens.saved.search.list

import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchListItemUiModel

object SavedSearchKeySelector : Function1<SavedSearchListItemUiModel, String> {
    override fun invoke(item: SavedSearchListItemUiModel) =
        item.key
}
