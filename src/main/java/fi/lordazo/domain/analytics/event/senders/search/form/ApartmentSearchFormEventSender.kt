/*
 * Declares two analytics calls for the apartment search form, and neither takes arguments, so any
 * event detail must come from the implementation.
 */
package fi.lordazo.domain.analytics.event.senders.search.form

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class ApartmentSearchFormEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    abstract fun trackSearchTypeChange()

    abstract fun trackSearchResultsClick()
}
