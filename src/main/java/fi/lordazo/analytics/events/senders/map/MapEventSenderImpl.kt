/*
 * Records that apartment search results were opened on the map, using a screen event built from
 * the current search parameters and sent through the inherited trackEvent.
 */
package fi.lordazo.analytics.events.senders.map

import fi.lordazo.analytics.events.open.screen.map.ApartmentSearchResultsMapScreenEvent
import fi.lordazo.domain.analytics.event.senders.map.MapEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import javax.inject.Inject

class MapEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : MapEventSender(analyticsManager) {
    /**
     * This has no override modifier, so callers need a MapEventSenderImpl reference rather than
     * the MapEventSender base type.
     */
    fun trackMapResultsOpened(searchParams: ApartmentSearchParams) {
        // The three fields are passed by position, so their order must match the event's
        // constructor.
        trackEvent(
            ApartmentSearchResultsMapScreenEvent(
                searchParams.searchType,
                searchParams.listingType,
                searchParams.keywords
            )
        )
    }
}
