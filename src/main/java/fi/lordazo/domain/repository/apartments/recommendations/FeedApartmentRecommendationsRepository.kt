package fi.lordazo.domain.repository.apartments.recommendations

interface FeedApartmentRecommendationsRepository {
    /**
     * Keyed by a string guid, not the numeric Long ids used elsewhere.
     */
    suspend fun getFeedRecommendations(
        guid: String,
    ): Any
}
