/*
 * Declares two analytics calls for the apartment save-search form, one for the saved search and
 * one for the form submit, and the two take different arguments.
 */
package fi.lordazo.domain.analytics.event.senders.search.save

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

abstract class ApartmentSaveSearchFormEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * category arrives as a plain String, and pushEnabled is passed through as the caller gives
     * it.
     */
    abstract fun trackApartmentSearchSaved(
        searchName: String,
        category: String,
        pushEnabled: Boolean,
    )

    /**
     * Takes the whole ApartmentSearchParams, unlike trackApartmentSearchSaved, which gets only a
     * category string.
     */
    abstract fun trackApartmentSaveFormSubmitted(
        searchName: String,
        apartmentSearchParams: ApartmentSearchParams,
    )
}
