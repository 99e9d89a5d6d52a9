/*
 * Sends one analytics event when apartment search results are viewed. The caller's search name is
 * combined with a fixed screen name and the real-estate vertical. The event then goes to
 * trackEvent, which is inherited from the sender base that is constructed with the injected
 * AnalyticsManager.
 */
package fi.lordazo.analytics.events.senders.search.results

import fi.lordazo.analytics.events.action.search.save.SavedSearchRemovedEvent
import fi.lordazo.domain.analytics.event.senders.search.results.ApartmentSearchResultsEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.vertical.VerticalType
import javax.inject.Inject

class ApartmentSearchResultsEventSenderImpl @Inject constructor(
    manager: AnalyticsManager,
) : ApartmentSearchResultsEventSender(
    manager = manager,
) {

    override fun trackApartmentSearchResultsViewed(searchName: String) {
        trackEvent(
            SavedSearchRemovedEvent(
                searchName = searchName,
                screenName = "search results",
                verticalType = VerticalType.RealEstate,
            ),
        )
    }
}
