package fi.lordazo.app.favorites.list.state

import fi.lordazo.domain.ErrorType
import kotlinx.collections.immutable.ImmutableList

/**
 * Content takes ImmutableList<Any>, so item types are not constrained here. Empty, error, login
 * prompt and loading are separate states.
 */
public sealed class FavoritesListViewState {
    public data class Content(val items: ImmutableList<Any>) : FavoritesListViewState()

    public object EmptyView : FavoritesListViewState()

    public data class Error(val errorType: ErrorType) : FavoritesListViewState()

    public object Initial : FavoritesListViewState()

    public object Loading : FavoritesListViewState()

    public object LoginPromptView : FavoritesListViewState()
}
