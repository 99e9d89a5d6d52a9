/*
 * Maps feed interactions to concrete event objects and hands each one to the inherited trackEvent.
 * Card clicks are dispatched on the FeedCardType subtype or on a list position. Search entries
 * depend on whether the source was a previous or saved search. Button presses and the screen open
 * each send one event with no arguments.
 */
package fi.lordazo.analytics.events.senders.feed

import fi.lordazo.analytics.events.action.feed.recommendations.PulseApartmentRecommendationClickEvent
import fi.lordazo.analytics.events.action.feed.recommended.MostPopularApartmentClickEvent
import fi.lordazo.analytics.events.action.feed.recommended.MostPopularJobClickEvent
import fi.lordazo.analytics.events.action.feed.search.FeedPreviousSearchClickEvent
import fi.lordazo.analytics.events.action.feed.search.FeedSavedSearchClickEvent
import fi.lordazo.analytics.events.action.feed.search.FeedSearchApartmentsClickEvent
import fi.lordazo.analytics.events.action.feed.search.FeedSearchJobsClickEvent
import fi.lordazo.analytics.events.action.feed.viewed.apartments.RecentlySeenApartmentClickEvent
import fi.lordazo.analytics.events.action.feed.viewed.jobs.RecentlySeenJobClickEvent
import fi.lordazo.analytics.events.open.screen.feed.FeedScreenEvent
import fi.lordazo.analytics.events.open.screen.feed.recommendations.FeedApartmentMostPopularScreenEvent
import fi.lordazo.analytics.events.open.screen.feed.recommendations.FeedApartmentRecommendationsScreenEvent
import fi.lordazo.domain.analytics.event.senders.feed.FeedCardType
import fi.lordazo.domain.analytics.event.senders.feed.FeedEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model._legacy.SearchSourceType
import fi.lordazo.domain.model.vertical.VerticalType
import javax.inject.Inject

class FeedEventSenderImpl @Inject constructor(
    manager: AnalyticsManager,
) : FeedEventSender(manager) {

    override fun sendCardClicked(itemId: Long, cardType: FeedCardType) {
        trackEvent(
            event = when (cardType) {
                // Five card types are mapped, each wrapping itemId in its own click event. Any
                // other FeedCardType throws IllegalArgumentException before trackEvent is called,
                // so adding a card type needs a branch here.
                FeedCardType.FeedApartmentCardType.RecentlySeenApartment -> RecentlySeenApartmentClickEvent(itemId)
                FeedCardType.FeedJobCardType.RecentlySeenJob -> RecentlySeenJobClickEvent(itemId)
                FeedCardType.FeedApartmentCardType.RecommendedApartment -> PulseApartmentRecommendationClickEvent(itemId)
                FeedCardType.FeedApartmentCardType.MostPopularApartment -> MostPopularApartmentClickEvent(itemId)
                FeedCardType.FeedJobCardType.MostPopularJob -> MostPopularJobClickEvent(itemId)
                else -> throw IllegalArgumentException()
            }
        )
    }

    /**
     * The when has no else, so it must cover every SearchSourceType case. SavedSearch is matched
     * with is, which lets its category be read, and searchResultsType is forwarded only for saved
     * searches. A previous search drops both values.
     */
    override fun sendSavedSearchClicked(entrySource: SearchSourceType, searchResultsType: VerticalType) {
        return trackEvent(
            when (entrySource) {
                SearchSourceType.PreviousSearch -> FeedPreviousSearchClickEvent()
                is SearchSourceType.SavedSearch -> FeedSavedSearchClickEvent(entrySource.category, searchResultsType)
            }
        )
    }

    /**
     * This overload keys on position alone. Positions 0, 1 and 2 (and any negative value) send a
     * most-popular event without the position. A position of 3 or more sends a recommendations
     * event carrying it, so 3 yields FeedApartmentRecommendationsScreenEvent(3).
     */
    override fun sendCardClicked(position: Int) {
        if (position >= 3) {
            trackEvent(FeedApartmentRecommendationsScreenEvent(position))
        } else {
            trackEvent(FeedApartmentMostPopularScreenEvent())
        }
    }

    /**
     * The primary button is reported as an apartment search click.
     */
    override fun sendPrimaryButtonClicked() {
        trackEvent(FeedSearchApartmentsClickEvent())
    }

    /**
     * The secondary button is reported as a jobs search click.
     */
    override fun sendSecondaryButtonClicked() {
        trackEvent(FeedSearchJobsClickEvent())
    }

    /**
     * This is not an override, so it is reachable only through the concrete FeedEventSenderImpl
     * type.
     */
    fun openFeedScreen() {
        trackEvent(FeedScreenEvent())
    }
}
