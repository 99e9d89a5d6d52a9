/*
 * Places the saved-search list items into a lazy grid, giving each item a key and a column span
 * and drawing it with the six apartment and job click callbacks. The class implements the
 * LazyGridScope receiver function type, so an instance can be passed wherever grid content is
 * expected.
 */
package fi.lordazo.ui.compose.screens.saved.search.list

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchListItemUiModel

class SavedSearchGridContent(
    private val items: List<SavedSearchListItemUiModel>,
    private val gridEnabled: Boolean,
    private val onApartmentSavedSearchClick: (id: Long) -> Unit,
    private val onEditApartmentSavedSearchClick: (id: Long) -> Unit,
    private val onDeleteApartmentSavedSearchClick: (id: Long) -> Unit,
    private val onJobSavedSearchClick: (id: Long) -> Unit,
    private val onEditJobSavedSearchClick: (id: Long) -> Unit,
    private val onDeleteJobSavedSearchClick: (id: Long) -> Unit
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        // Each item's key comes from its own key property. The span depends on gridEnabled, so a
        // change to that flag only takes effect through a new instance.
        lazyGridScope.items(
            items = items,
            key = SavedSearchKeySelector,
            span = SavedSearchSpanSelector(
                gridEnabled = gridEnabled
            )
        ) { item ->
            SavedSearchListItem(
                item = item,
                onApartmentSavedSearchClick = onApartmentSavedSearchClick,
                onEditApartmentSavedSearchClick = onEditApartmentSavedSearchClick,
                onDeleteApartmentSavedSearchClick = onDeleteApartmentSavedSearchClick,
                onJobSavedSearchClick = onJobSavedSearchClick,
                onEditJobSavedSearchClick = onEditJobSavedSearchClick,
                onDeleteJobSavedSearchClick = onDeleteJobSavedSearchClick
            )
        }
    }
}
