package fi.lordazo.app.favorites.list.util

import fi.lordazo.domain.main.favorites.FavoritesState

/**
 * Holds only the FavoritesState it was built with.
 */
public class FetchFavoritesListResolver(val favoritesState: FavoritesState)
