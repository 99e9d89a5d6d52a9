/*
 * Gets feed recommendation cards for a pulseEnvironmentId string, as a plain list.
 */
package fi.lordazo.domain.repository.apartments.recommendations

import fi.lordazo.domain.model.apartment.list.ApartmentCard

interface FeedApartmentRecommendationsRepository {
    suspend fun getFeedRecommendations(
        pulseEnvironmentId: String,
    ): List<ApartmentCard>
}
