/*
 * Reports a click on a similar-apartment recommendation by tracking an
 * ApartmentRecommendationItemClickedEvent built with no arguments.
 */
package fi.lordazo.analytics.events.senders.apartment.recommendations

import fi.lordazo.analytics.events.action.apartment.recommendations.ApartmentRecommendationItemClickedEvent
import fi.lordazo.domain.analytics.event.senders.apartment.recommendations.ApartmentRecommendationsEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import javax.inject.Inject

class ApartmentRecommendationsEventSenderImpl @Inject constructor(
    manager: AnalyticsManager,
) : ApartmentRecommendationsEventSender(manager) {

    /**
     * The apartment parameter is never read, so clicks on different apartments produce identical
     * events.
     */
    override fun sendSimilarApartmentClicked(apartment: ApartmentDetailsData) {
        // ignore the data
        trackEvent(ApartmentRecommendationItemClickedEvent())
    }
}
