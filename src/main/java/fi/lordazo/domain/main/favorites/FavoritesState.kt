/*
 * Keeps favorites as a mutable list flow, a set view derived from it, and a separate ID set
 * exposed read-only.
 */
package fi.lordazo.domain.main.favorites

import fi.lordazo.domain.util.flow.MappedStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FavoritesState {
    var initialized = false
    val favoritesList: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())
    val mappedFavorites = MappedStateFlow(favoritesList) { favorites -> favorites.toSet() }
    val favoriteIds = MutableStateFlow<Set<Any>>(emptySet())
    /**
     * Same object as favoriteIds, typed read-only.
     */
    val favoriteIdsFlow: StateFlow<Set<Any>> = favoriteIds
}
