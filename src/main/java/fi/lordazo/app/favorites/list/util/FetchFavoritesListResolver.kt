/*
 * Holds the injected FavoritesState and declares no behaviour of its own.
 */
package fi.lordazo.app.favorites.list.util

import fi.lordazo.domain.main.favorites.FavoritesState
import javax.inject.Inject

public class FetchFavoritesListResolver @Inject constructor(val favoritesState: FavoritesState)
