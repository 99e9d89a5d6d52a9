package fi.lordazo.app.authorization.canceled

import fi.lordazo.app.favorites.action.FavoriteItemActionHandler
import fi.lordazo.app.saved.searches.action.SaveSearchActionHandler

/**
 * Exposes both handlers so the cancel receiver can reset their pending state directly.
 */
class AuthorizationCanceledUseCase(
    val favoriteItemActionHandler: FavoriteItemActionHandler,
    val saveSearchActionHandler: SaveSearchActionHandler
)
