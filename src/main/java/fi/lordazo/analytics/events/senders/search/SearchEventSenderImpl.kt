/*
 * Sends search analytics through the inherited trackEvent. Two methods record feed search clicks,
 * one for apartments and one for jobs, and one method records the search screen being shown.
 */
package fi.lordazo.analytics.events.senders.search

import fi.lordazo.analytics.events.action.feed.search.FeedSearchApartmentsClickEvent
import fi.lordazo.analytics.events.action.feed.search.FeedSearchJobsClickEvent
import fi.lordazo.analytics.events.open.screen.search.SearchScreenEvent
import fi.lordazo.domain.analytics.event.senders.search.SearchEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import javax.inject.Inject

class SearchEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : SearchEventSender(analyticsManager) {
    override fun apartmentSearchPerformed() {
        trackEvent(FeedSearchApartmentsClickEvent())
    }

    override fun jobSearchPerformed() {
        trackEvent(FeedSearchJobsClickEvent())
    }

    /**
     * Showing the apartment search records the general SearchScreenEvent, which carries no
     * apartment-specific data.
     */
    override fun apartmentSearchDisplayed() {
        trackEvent(SearchScreenEvent())
    }
}
