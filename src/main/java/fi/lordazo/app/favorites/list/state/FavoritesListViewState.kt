package fi.lordazo.app.favorites.list.state

import fi.lordazo.domain.ErrorType
import fi.lordazo.ui.compose.views.favorites.FavoritesListItem
import kotlinx.collections.immutable.ImmutableList

/**
 * Content holds the list's titles and cards. Empty, error, login prompt and loading are separate
 * states.
 */
public sealed class FavoritesListViewState {
    public data class Content(val items: ImmutableList<FavoritesListItem>) : FavoritesListViewState()

    public object EmptyView : FavoritesListViewState()

    public data class Error(val errorType: ErrorType) : FavoritesListViewState()

    public object Initial : FavoritesListViewState()

    public object Loading : FavoritesListViewState()

    public object LoginPromptView : FavoritesListViewState()
}
