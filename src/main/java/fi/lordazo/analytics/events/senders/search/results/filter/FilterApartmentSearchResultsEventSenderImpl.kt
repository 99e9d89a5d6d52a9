/*
 * Sends a screen event when apartment search results are filtered, using the same fixed target id
 * on every call. The event goes to trackEvent on the sender base, which is constructed with the
 * injected AnalyticsManager.
 */
package fi.lordazo.analytics.events.senders.search.results.filter

import fi.lordazo.analytics.events.open.screen.search.results.filter.ApartmentResultsFilterScreenEvent
import fi.lordazo.domain.analytics.event.senders.search.results.filter.FilterApartmentSearchResultsEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.params.SearchType
import javax.inject.Inject

class FilterApartmentSearchResultsEventSenderImpl @Inject constructor(
    manager: AnalyticsManager,
) : FilterApartmentSearchResultsEventSender(
    manager = manager,
) {

    override fun trackSearchResultsFiltered(searchType: SearchType?) {
        trackEvent(ApartmentResultsFilterScreenEvent(targetId = "/hakutulokset/rajaa"))
    }
}
