package fi.lordazo.domain.analytics.event.senders.feed

/**
 * The kind of a card in the feed.
 */
sealed interface FeedCardType {
    enum class FeedApartmentCardType : FeedCardType {
        RecentlySeenApartment,
        MostPopularApartment,
        RecommendedApartment,
    }

    enum class FeedJobCardType : FeedCardType {
        RecentlySeenJob,
        MostPopularJob,
    }
}
