package fi.lordazo.domain.repository.apartments.recommendations

import java.io.Serializable

interface ApartmentRecommendationsRepository {
    /**
     * Recommendations are keyed by a listing id, and the result is typed as Serializable.
     */
    suspend fun getRecommendedApartments(
        id: Long,
    ): Serializable
}
