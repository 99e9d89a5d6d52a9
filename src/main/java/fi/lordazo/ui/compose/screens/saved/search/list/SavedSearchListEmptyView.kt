/*
 * Empty state for the saved-search list, built by delegating to EmptyView with the search
 * illustration and the home empty-state title and message. A tap on its button is forwarded to
 * onSearchButtonClick.
 */
package fi.lordazo.ui.compose.screens.saved.search.list

import androidx.compose.runtime.Composable
import fi.lordazo.ui.compose.views.empty.EmptyView
import fi.lordazo.R

@Composable
fun SavedSearchListEmptyView(onSearchButtonClick: () -> Unit) {
    EmptyView(
        onButtonClicked = onSearchButtonClick,
        drawableResId = R.drawable.ic_empty_search,
        contentDescriptionResId = R.string.controller_empty_search_default_title,
        titleResId = R.string.controller_empty_home_title,
        messageResId = R.string.controller_empty_home_description
    )
}
