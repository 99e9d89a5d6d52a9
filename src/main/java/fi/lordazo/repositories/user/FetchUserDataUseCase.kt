/*
 * Loads data for a signed-in user. Search guards are fetched at the same time as the favorites
 * work, and the favorites work runs only when the login state says the user is logged in.
 * requestData first completes any pending favorite action, then fetches favorite ids and syncs
 * favorites in parallel.
 */
package fi.lordazo.repositories.user

import fi.lordazo.app.favorites.FavoritesUseCase
import fi.lordazo.app.favorites.action.FavoriteItemActionHandler
import fi.lordazo.domain.model.vertical.VerticalType
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.favorites.FavoritesRepository
import fi.lordazo.domain.repository.saved.searches.SearchGuardsRepository
import fi.lordazo.repository.app.favorites.FavoritesRepositoryImpl

import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class FetchUserDataUseCase @Inject constructor(
  private val searchGuardsRepository: SearchGuardsRepository,
  favoritesRepository: FavoritesRepositoryImpl,
  private val loginStateProvider: LoginStateProvider,
  private val favoritesUseCase: FavoritesUseCase,
  private val favoriteItemActionHandler: FavoriteItemActionHandler
) {

  private val favoritesRepository: FavoritesRepository = favoritesRepository

  suspend fun fetchDataForAuthorizedUser() {
    // coroutineScope waits for both launched jobs to finish, and a failure in one cancels the
    // other.
    coroutineScope {
      launch {
        searchGuardsRepository.getSearchGuards()
      }
      launch {
        if (loginStateProvider.isLoggedIn()) {
          requestData()
        }
      }
    }
  }

  suspend fun handleFavoritePendingAction() {
    // When no action is pending, let is skipped, but the also block still runs.
    favoriteItemActionHandler.pendingAction?.let { favoriteItemAction ->
      when (favoriteItemAction.verticalType) {
        // Every vertical other than RealEstate is added as a job.
        VerticalType.RealEstate -> favoritesUseCase.addApartmentToFavorites(favoriteItemAction.itemId, favoriteItemAction.addingSource)
        else -> favoritesUseCase.addJobToFavorites(favoriteItemAction.itemId, favoriteItemAction.addingSource)
      }
    }.also {
      // This only runs after the add call returns, so an exception from the add leaves the action
      // pending for a later call.
      favoriteItemActionHandler.pendingAction = null
    }
  }

  suspend fun requestData() {
    // Runs to completion before the fetch and sync jobs start.
    handleFavoritePendingAction()
    coroutineScope {
      launch { favoritesRepository.getFavoriteIds() }
      launch { favoritesRepository.syncFavorites() }
    }
  }
}
