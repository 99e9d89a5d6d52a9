/*
 * Builds apartment search-form analytics from the current value of the injected parameter
 * manager's paramsFlow, not from method arguments, and sends them through the inherited
 * trackEvent. Each method reads the value at the moment it is called.
 */
package fi.lordazo.analytics.events.senders.search.form

import fi.lordazo.analytics.events.action.search.form.apartment.ShowApartmentSearchResultsEvent
import fi.lordazo.analytics.events.open.screen.search.form.ApartmentSearchFormScreenEvent
import fi.lordazo.domain.analytics.event.senders.search.form.ApartmentSearchFormEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.search.form.ApartmentSearchParamsManager
import javax.inject.Inject

class ApartmentSearchFormEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager,
    val searchParamsManager: ApartmentSearchParamsManager
) : ApartmentSearchFormEventSender(analyticsManager) {
    override fun trackSearchTypeChange() {
        // If paramsFlow's current value is not an ApartmentSearchParams, the cast throws and no
        // event is sent.
        trackEvent(
            ApartmentSearchFormScreenEvent(
                (searchParamsManager.paramsFlow.value as ApartmentSearchParams).searchType
            )
        )
    }

    /**
     * The whole parameter object is passed to the event, not only selected fields. The same cast
     * rule applies as above.
     */
    override fun trackSearchResultsClick() {
        trackEvent(
            ShowApartmentSearchResultsEvent(
                (searchParamsManager.paramsFlow.value as ApartmentSearchParams)
            )
        )
    }
}
