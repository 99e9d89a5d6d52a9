/*
 * Keeps one favourite action in an app-wide singleton, so it can be stored now and picked up later
 * by whoever injects the same handler.
 */
package fi.lordazo.app.favorites.action

import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.vertical.VerticalType

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavoriteItemActionHandler @Inject constructor() {

    /**
     * Holds at most one action, and each setPendingAction call replaces the previous one; since it
     * is a public var, callers can also read or clear it directly.
     */
    var pendingAction: FavoriteItemAction? = null

    fun setPendingAction(itemId: Long, verticalType: VerticalType, addingSource: AddingFavoriteSource) {
        pendingAction = FavoriteItemAction(itemId, verticalType, addingSource)
    }
}
