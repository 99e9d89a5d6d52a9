/*
 * Models the three states of the details screen. These are loading, a loaded listing with its
 * adapter items and optional promoted today viewing, or a failure carrying its error type. Content
 * and Error are data classes, so equal states compare equal.
 */
package fi.lordazo.app.details.apartment

import fi.lordazo.app.details.apartment.model.viewing.today.TodayViewingItem
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData

sealed class ApartmentDetailsViewState {
    /**
     * Content was requested correctly
     */
    data class Content(
        val data: ApartmentDetailsData,
        val items: List<Any>,
        val promotedApartmentTodayViewingItem: TodayViewingItem?,
        val listingReportedAsSuspicious: Boolean
    ) : ApartmentDetailsViewState()

    /**
     * Content failed to load
     */
    data class Error(val errorType: ErrorType) : ApartmentDetailsViewState()

    /**
     * Content is being loaded
     */
    object Loading : ApartmentDetailsViewState()
}
