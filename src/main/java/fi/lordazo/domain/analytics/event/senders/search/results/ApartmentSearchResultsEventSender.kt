/*
 * Declares one analytics call for viewed apartment search results, and searchName is non-null, so
 * callers must supply a name.
 */
package fi.lordazo.domain.analytics.event.senders.search.results

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class ApartmentSearchResultsEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    abstract fun trackApartmentSearchResultsViewed(searchName: String)
}
