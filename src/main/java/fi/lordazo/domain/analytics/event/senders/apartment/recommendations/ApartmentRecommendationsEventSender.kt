/*
 * Contract for reporting a click on a similar apartment; it gets the clicked apartment's full
 * details data rather than only an id.
 */
package fi.lordazo.domain.analytics.event.senders.apartment.recommendations

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData

abstract class ApartmentRecommendationsEventSender(manager: AnalyticsManager) : BaseEventSender(manager) {
    abstract fun sendSimilarApartmentClicked(apartment: ApartmentDetailsData)
}
