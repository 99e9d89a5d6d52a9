/*
 * Builds feed recommendations for an environment id in two steps. The recommendation service first
 * returns item ids for an identifier scoped to that environment. The apartment list repository
 * then turns the numeric ids into apartment cards. An error in either step goes to the crash
 * logger and yields an empty list.
 */
package fi.lordazo.repository.app.apartments.recommendations

import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.crash.reporting.CrashLogger
import fi.lordazo.domain.model.apartment.list.ApartmentCard
import fi.lordazo.domain.repository.apartments.ApartmentListRepository
import fi.lordazo.domain.repository.apartments.recommendations.FeedApartmentRecommendationsRepository
import fi.lordazo.repository.api.service.AuroraService
import fi.lordazo.repository.app.apartments.ApartmentListRepositoryImpl
import javax.inject.Inject

class FeedApartmentRecommendationsRepositoryImpl @Inject constructor(
    private val auroraService: AuroraService,
    apartmentListRepository: ApartmentListRepositoryImpl,
    private val crashLogger: CrashLogger
) : FeedApartmentRecommendationsRepository {

    /**
     * The injected implementation is kept under the domain interface type, so only the interface's
     * methods are used on it.
     */
    private val apartmentListRepository: ApartmentListRepository = apartmentListRepository

    override suspend fun getFeedRecommendations(pulseEnvironmentId: String): List<ApartmentCard> = try {
        // For pulseEnvironmentId "abc" this sends "sdrn:oblera:environment:abc". Items whose id does
        // not parse as a Long are skipped before the lookup.
        auroraService.getRecommendations("sdrn:oblera:$ENVIRONMENT:$pulseEnvironmentId")
            .items.mapNotNull { it.id.toLongOrNull() }
            .let { ids -> apartmentListRepository.getApartmentsByIds(ids) }
    } catch (error: Throwable) {
        crashLogger.logError(error.toErrorType(), error, "Failed fetching feed apartment recommendations")
        // The same empty list is returned whether the recommendation call or the id lookup failed.
        emptyList()
    }

    private companion object {
        /**
         * This is the middle segment of the requested identifier, so changing it changes every
         * identifier this class sends.
         */
        const val ENVIRONMENT = "environment"
    }
}
