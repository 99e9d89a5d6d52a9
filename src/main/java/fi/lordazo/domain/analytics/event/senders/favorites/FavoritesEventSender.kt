/*
 * Contract for reporting favorites changes by apartment id; additions also carry the source they
 * came from, and removals do not.
 */
package fi.lordazo.domain.analytics.event.senders.favorites

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.favorites.AddingFavoriteSource

abstract class FavoritesEventSender(manager: AnalyticsManager) : BaseEventSender(manager) {
    abstract fun sendFavoriteAdded(apartmentId: Long, source: AddingFavoriteSource)
    abstract fun sendFavoriteRemoved(apartmentId: Long)
    /**
     * Takes the same parameters as sendFavoriteAdded, so callers choose between them by name
     * alone.
     */
    abstract fun sendFavoriteAddedFrom(apartmentId: Long, source: AddingFavoriteSource)
    abstract fun sendFavoriteRemovedFrom(apartmentId: Long)
}
