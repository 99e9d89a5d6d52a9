/*
 * Gets apartment cards recommended for a given apartment id, as a plain list.
 */
package fi.lordazo.domain.repository.apartments.recommendations

import fi.lordazo.domain.model.apartment.list.ApartmentCard

interface ApartmentRecommendationsRepository {
    suspend fun getRecommendedApartments(
        apartmentId: Long,
    ): List<ApartmentCard>
}
