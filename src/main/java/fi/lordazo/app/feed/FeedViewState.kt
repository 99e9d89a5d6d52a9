/*
 * Feed screen state is either a list of feed items with a recommended-apartment count and a
 * load-success flag, or an error carrying an ErrorType.
 */
package fi.lordazo.app.feed

import fi.lordazo.R
import fi.lordazo.app.feed.adapter.FeedItem
import fi.lordazo.app.feed.adapter.header.FeedHeaderItem
import fi.lordazo.app.feed.adapter.intro.FeedIntroItem
import fi.lordazo.app.feed.adapter.recently.seen.FeedLoadingApartmentsItem
import fi.lordazo.app.feed.adapter.recently.seen.FeedLoadingJobsItem
import fi.lordazo.app.feed.adapter.subheader.FeedSubHeaderItem
import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.model.text.TextValue

public sealed interface FeedViewState {
    /**
     * Data class equality covers all three properties, so the same items with a different count or
     * flag count as a new state.
     */
    public data class Content(val items: List<FeedItem>, val numberOfRecommendedApartments: Int, val contentSuccessfullyLoaded: Boolean) : FeedViewState {
        public companion object {
            /**
             * A six-entry placeholder shown before data arrives: the intro, the recommendations
             * header, then a subheader and a loading item for apartments, and another pair for
             * jobs. The one list instance is shared by every caller.
             */
            public val defaultItems: List<FeedItem> = listOf(
                FeedIntroItem,
                FeedHeaderItem(TextValue(R.string.feed_header_recommendations_title)),
                FeedSubHeaderItem(TextValue(R.string.feed_list_apartments_title)),
                FeedLoadingApartmentsItem,
                FeedSubHeaderItem(TextValue(R.string.feed_list_job_items_title)),
                FeedLoadingJobsItem
            )
        }
    }

    public data class Error(val errorType: ErrorType) : FeedViewState
}
