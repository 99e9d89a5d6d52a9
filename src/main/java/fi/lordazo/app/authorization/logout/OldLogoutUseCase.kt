/*
 * Logs out through OldLogoutRepository, then clears list configuration, favorites, saved searches
 * and the old login state. The repository result is matched, but both branches run the same reset,
 * and the caller always receives CompletableViewResult.Success.
 */
package fi.lordazo.app.authorization.logout

import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.CompletableViewResult
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.repository.authorization.OldLoginStateManager
import fi.lordazo.domain.repository.saved.searches.SearchGuardsRepository
import fi.lordazo.repositories.authorization.logout.OldLogoutRepository
import javax.inject.Inject

class OldLogoutUseCase @Inject constructor(
    private val repository: OldLogoutRepository,
    private val apartmentListConfigState: ApartmentListConfigState,
    private val searchGuardsRepository: SearchGuardsRepository,
    private val favoritesState: FavoritesState,
    private val oldLoginStateManager: OldLoginStateManager
) {

    suspend fun logout(): CompletableViewResult {
        val result = repository.logout()
        // The clearing runs inside also, after Success is chosen but before it is returned, so the
        // caller gets the result only once local state is wiped.
        return CompletableViewResult.Success.also {
            when (result) {
                CompletableDataResult.Success -> apartmentListConfigState.reset()
                is CompletableDataResult.Failure -> apartmentListConfigState.reset()
            }
            favoritesState.favoritesList.value = emptyList()
            favoritesState.favoriteIds.value = emptySet()
            searchGuardsRepository.clear()
            oldLoginStateManager.clearLoginState()
        }
    }
}
