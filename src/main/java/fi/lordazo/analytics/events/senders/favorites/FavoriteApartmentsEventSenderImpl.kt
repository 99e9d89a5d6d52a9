/*
 * Sends the screen-open event for the favorite apartments list through the inherited trackEvent.
 */
package fi.lordazo.analytics.events.senders.favorites

import fi.lordazo.analytics.events.open.screen.favorites.FavoriteApartmentsListScreenEvent
import fi.lordazo.domain.analytics.event.senders.favorites.FavoriteApartmentsEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import javax.inject.Inject

class FavoriteApartmentsEventSenderImpl @Inject constructor(
    manager: AnalyticsManager,
) : FavoriteApartmentsEventSender(manager) {

    /**
     * This is not an override, so callers must hold the concrete Impl type rather than
     * FavoriteApartmentsEventSender to reach it.
     */
    fun openFavoriteApartmentsListScreen() {
        trackEvent(FavoriteApartmentsListScreenEvent())
    }
}
