package fi.lordazo.app.favorites

/**
 * Favourite prompts a screen shows: the add-to-favourites dialog, or the notice that the list is
 * full.
 */
sealed interface FavoritesAction {
    data object ShowAddingToFavoritesDialog : FavoritesAction
    data object ShowFavoritesLimitReached : FavoritesAction
}
