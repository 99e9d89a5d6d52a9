package fi.lordazo.domain.analytics.event.senders.search

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class SearchEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * Each is a separate call; callers choose when each fires.
     */
    abstract fun apartmentSearchPerformed()

    abstract fun jobSearchPerformed()

    abstract fun apartmentSearchDisplayed()
}
