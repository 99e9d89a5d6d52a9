package fi.lordazo.app.authorization.canceled

import fi.lordazo.app.favorites.action.FavoriteItemActionHandler
import fi.lordazo.app.saved.searches.action.SaveSearchActionHandler
import javax.inject.Inject

/**
 * Exposes both handlers so the cancel receiver can reset their pending state directly.
 */
class AuthorizationCanceledUseCase @Inject constructor(
    val favoriteItemActionHandler: FavoriteItemActionHandler,
    val saveSearchActionHandler: SaveSearchActionHandler
) {

    /**
     * Drops the favourite and save-search actions that were waiting for a login, when the user
     * turns the login down.
     */
    fun unsubscribe() {
        favoriteItemActionHandler.pendingAction = null
        saveSearchActionHandler.pendingAction = null
    }
}
