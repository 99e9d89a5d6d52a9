package fi.lordazo.ui.compose.screens.saved.search.list

import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.views.empty.EmptyView

@Composable
fun SavedSearchListEmptyView(onSearchButtonClick: () -> Unit) {
    // The empty state's button calls onSearchButtonClick. The image is the empty-search drawable.
    EmptyView(
        action = onSearchButtonClick,
        imageResource = R.drawable.ic_empty_search,
        imageContentDescriptionResource = R.string.controller_empty_search_default_title,
        titleResource = R.string.controller_empty_home_title,
        subtitleResource = R.string.controller_empty_home_description
    )
}
