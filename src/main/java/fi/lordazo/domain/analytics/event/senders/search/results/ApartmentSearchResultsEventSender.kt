package fi.lordazo.domain.analytics.event.senders.search.results

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class ApartmentSearchResultsEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * searchType is a plain String here, not the SearchType model type.
     */
    abstract fun trackApartmentSearchResultsViewed(searchType: String)
}
