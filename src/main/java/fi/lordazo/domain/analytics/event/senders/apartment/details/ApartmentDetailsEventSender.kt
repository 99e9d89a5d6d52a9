/*
 * Contract for apartment details analytics: a view event built from the full details data plus the
 * search and listing types, and an event for opening the loan calculator.
 */
package fi.lordazo.domain.analytics.event.senders.apartment.details

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType

abstract class ApartmentDetailsEventSender(manager: AnalyticsManager) : BaseEventSender(manager) {
    /**
     * Gets the full details data rather than just an id.
     */
    abstract fun sendViewEvent(apartmentData: ApartmentDetailsData, searchType: SearchType, listingType: ListingType)
    /**
     * Takes no arguments, so the event carries no apartment identity.
     */
    abstract fun sendLoanCalculatorOpened()
}
