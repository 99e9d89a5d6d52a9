/*
 * Builds add and remove favorite events for two verticals and passes each to the inherited
 * trackEvent. Real-estate calls use screen name "apartment" with VerticalType.RealEstate, and job
 * calls use "job" with VerticalType.Jobs. Only add events carry an AddingFavoriteSource.
 */
package fi.lordazo.analytics.events.senders.favorites

import fi.lordazo.analytics.events.action.favorites.AddToFavoritesEvent
import fi.lordazo.analytics.events.action.favorites.RemoveFromFavoritesEvent
import fi.lordazo.domain.analytics.event.senders.favorites.FavoritesEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.vertical.VerticalType
import javax.inject.Inject

class FavoritesEventSenderImpl @Inject constructor(
    manager: AnalyticsManager,
) : FavoritesEventSender(manager) {

    /**
     * The id is passed through as classifiedId. The screen name and vertical are fixed, so only
     * the id and source vary between calls.
     */
    override fun sendFavoriteAdded(id: Long, source: AddingFavoriteSource) {
        trackEvent(
            event = AddToFavoritesEvent(
                classifiedId = id,
                screenName = "apartment",
                addingFavoriteSource = source,
                verticalType = VerticalType.RealEstate,
            )
        )
    }

    /**
     * A removal records no source, so its event holds only the id and the fixed apartment screen
     * and vertical.
     */
    override fun sendFavoriteRemoved(id: Long) {
        trackEvent(
            event = RemoveFromFavoritesEvent(
                classifiedId = id,
                screenName = "apartment",
                verticalType = VerticalType.RealEstate,
            )
        )
    }

    /**
     * This matches sendFavoriteAdded except that it uses the job screen name and the Jobs
     * vertical.
     */
    override fun sendFavoriteAddedFrom(id: Long, source: AddingFavoriteSource) {
        trackEvent(
            event = AddToFavoritesEvent(
                classifiedId = id,
                screenName = "job",
                verticalType = VerticalType.Jobs,
                addingFavoriteSource = source,
            )
        )
    }

    /**
     * This is the jobs counterpart of sendFavoriteRemoved and likewise carries no source.
     */
    override fun sendFavoriteRemovedFrom(id: Long) {
        trackEvent(
            event = RemoveFromFavoritesEvent(
                classifiedId = id,
                screenName = "job",
                verticalType = VerticalType.Jobs,
            )
        )
    }
}
