/*
 * Declares one analytics call for filtered apartment search results.
 */
package fi.lordazo.domain.analytics.event.senders.search.results.filter

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.params.SearchType

abstract class FilterApartmentSearchResultsEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * searchType is nullable, so an implementation must also report a filter event when no
     * SearchType is given.
     */
    abstract fun trackSearchResultsFiltered(searchType: SearchType?)
}
