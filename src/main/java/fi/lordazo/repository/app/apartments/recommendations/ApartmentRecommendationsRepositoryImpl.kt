/*
 * Fetches recommended apartments for one apartment from the API service and converts them into
 * domain cards. Failures are logged and turned into an empty list.
 */
package fi.lordazo.repository.app.apartments.recommendations

import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.repository.apartments.recommendations.ApartmentRecommendationsRepository
import fi.lordazo.repository.api.model.search.card.toApartmentCard
import fi.lordazo.repository.api.service.ApiService

import timber.log.Timber

class ApartmentRecommendationsRepositoryImpl(
    private val apiService: ApiService
) : ApartmentRecommendationsRepository {

    override suspend fun getRecommendedApartments(apartmentId: Long): List<ApartmentCard> = try {
        // Entries whose conversion yields null are dropped, so the result can be shorter than the
        // response.
        apiService.getApartmentRecommendations(apartmentId).mapNotNull { it.toApartmentCard() }
    } catch (error: Throwable) {
        Timber.e(error, "Failed to get recommendations for apartment $apartmentId")
        // A failure looks the same to callers as an apartment with no recommendations.
        emptyList()
    }
}
