package fi.lordazo.domain.analytics.event.senders.saved.searches

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.vertical.VerticalType

abstract class SavedSearchesEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * id and vertical are plain strings, while searchType carries the typed VerticalType.
     */
    abstract fun trackSavedSearchCreated(
        id: String,
        vertical: String,
        searchType: VerticalType,
    )

    abstract fun trackSavedSearchesOpened()
}
