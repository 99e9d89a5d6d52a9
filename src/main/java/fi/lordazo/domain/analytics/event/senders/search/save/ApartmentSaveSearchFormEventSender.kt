package fi.lordazo.domain.analytics.event.senders.search.save

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

abstract class ApartmentSaveSearchFormEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * id is required here, and isUpdate separates an edit of an existing search from a new one.
     */
    abstract fun trackApartmentSearchSaved(
        id: String,
        summary: String,
        isUpdate: Boolean,
    )

    /**
     * id is nullable here, unlike trackApartmentSearchSaved, which requires it.
     */
    abstract fun trackApartmentSaveFormSubmitted(
        id: String?,
        params: ApartmentSearchParams,
    )
}
