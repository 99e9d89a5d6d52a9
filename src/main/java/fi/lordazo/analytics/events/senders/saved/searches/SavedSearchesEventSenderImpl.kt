/*
 * Sends saved-search analytics through the inherited trackEvent. Removing a search, opening saved
 * searches and opening the saved-search list each produce one event. Only the first two methods
 * override base members.
 */
package fi.lordazo.analytics.events.senders.saved.searches

import fi.lordazo.analytics.events.action.map.drawing.SaveSearchClickEvent
import fi.lordazo.analytics.events.action.search.save.SavedSearchRemovedEvent
import fi.lordazo.analytics.events.open.screen.saved.searches.SavedSearchesListScreenEvent
import fi.lordazo.domain.analytics.event.senders.saved.searches.SavedSearchesEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.vertical.VerticalType
import javax.inject.Inject

class SavedSearchesEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : SavedSearchesEventSender(manager = analyticsManager) {
    override fun trackSavedSearchRemoved(
        searchName: String,
        origin: String,
        verticalType: VerticalType
    ) {
        // Name, origin and vertical type are forwarded by position, unchanged and unchecked.
        trackEvent(
            SavedSearchRemovedEvent(
                searchName, origin, verticalType
            )
        )
    }

    override fun trackSavedSearchesOpened() {
        // This sends SaveSearchClickEvent, which comes from the map drawing event package, not a
        // screen event. The list screen event is sent by the next method.
        trackEvent(SaveSearchClickEvent())
    }

    fun trackSavedSearchesListOpened() {
        trackEvent(SavedSearchesListScreenEvent())
    }
}
