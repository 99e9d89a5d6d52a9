package fi.lordazo.domain.analytics.event.senders.saved.searches

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.vertical.VerticalType

abstract class SavedSearchesEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * searchName and origin are plain strings, while verticalType carries the typed VerticalType.
     */
    abstract fun trackSavedSearchRemoved(
        searchName: String,
        origin: String,
        verticalType: VerticalType,
    )

    abstract fun trackSavedSearchesOpened()
}
