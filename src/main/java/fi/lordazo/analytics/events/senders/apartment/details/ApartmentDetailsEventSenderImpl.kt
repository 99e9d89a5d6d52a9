/*
 * Turns apartment-details screen activity into analytics events and hands each one to the
 * inherited trackEvent. A view builds an ApartmentDetailsScreenEvent from the apartment data and
 * the two search parameters, and opening the loan calculator sends a fixed screen event.
 */
package fi.lordazo.analytics.events.senders.apartment.details

import fi.lordazo.analytics.events.open.screen.apartment.details.ApartmentDetailsScreenEvent
import fi.lordazo.analytics.events.open.screen.apartment.details.OpenLoanLinkScreenEvent
import fi.lordazo.domain.analytics.event.senders.apartment.details.ApartmentDetailsEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType
import javax.inject.Inject

class ApartmentDetailsEventSenderImpl @Inject constructor(
    manager: AnalyticsManager,
) : ApartmentDetailsEventSender(manager) {

    /**
     * The card id is the apartment id as a string. The card type text is a fixed label picked from
     * the searchType and listingType pair, and city is copied unchanged from apartmentData.
     */
    override fun sendViewEvent(apartmentData: ApartmentDetailsData, searchType: SearchType, listingType: ListingType) {
        trackEvent(
            event = ApartmentDetailsScreenEvent(
                searchType = searchType,
                listingType = listingType,
                cardId = apartmentData.apartmentId.toString(),
                cardTypeText = when {
                    // Only five Sell/Rent and listing-type pairs have a label. For example, Rent
                    // with Lot matches none of them and reaches error, which throws
                    // IllegalStateException("Wrong type") before trackEvent runs, so no event is
                    // sent.
                    searchType == SearchType.Sell && listingType == ListingType.Apartment -> "Myytävät Asunnot"
                    searchType == SearchType.Sell && listingType == ListingType.VacationHouse -> "Myytävät Loma-asunnot"
                    searchType == SearchType.Sell && listingType == ListingType.Lot -> "Myytävät Tontit"
                    searchType == SearchType.Rent && listingType == ListingType.Apartment -> "Vuokrattavat Asunnot"
                    searchType == SearchType.Rent && listingType == ListingType.VacationHouse -> "Vuokrattavat Loma-asunnot"
                    else -> error("Wrong type")
                },
                city = apartmentData.city,
            )
        )
    }

    override fun sendLoanCalculatorOpened() {
        // The event always carries the same literal path, so nothing from the caller varies it.
        trackEvent(OpenLoanLinkScreenEvent("/lainalaskuri"))
    }
}
