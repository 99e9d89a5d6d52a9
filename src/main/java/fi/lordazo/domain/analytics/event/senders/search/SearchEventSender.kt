package fi.lordazo.domain.analytics.event.senders.search

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class SearchEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * Started, completed and cleared are separate calls; callers choose when each fires.
     */
    abstract fun trackSearchStarted()

    abstract fun trackSearchCompleted()

    abstract fun trackSearchCleared()
}
