package fi.lordazo.app.saved.searches.list

import fi.lordazo.ui.compose.views.error.ErrorTypeUiModel
import fi.lordazo.ui.compose.views.saved.search.list.SavedSearchListItemUiModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Exactly one of these is shown at a time, and Loading is the initial value of listState.
 */
sealed interface SavedSearchListViewState {

    /** Prompt to log in */
    data object LoginPrompt : SavedSearchListViewState

    /** No saved searches - seeing empty state */
    data object Empty : SavedSearchListViewState

    /** Failure described by [errorType] */
    data class Error(val errorType: ErrorTypeUiModel) : SavedSearchListViewState

    /** Initial loading state */
    data object Loading : SavedSearchListViewState

    /** Saved searches to show */
    data class Content(
        val items: ImmutableList<SavedSearchListItemUiModel>
    ) : SavedSearchListViewState

}
