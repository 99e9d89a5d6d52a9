package fi.lordazo.domain.repository.apartments.details

import fi.lordazo.domain.model.apartment.details.ApartmentDetailsData
import fi.lordazo.domain.result.DataResult

/**
 * The details and the view count are separate suspend calls keyed by the same id.
 */
interface ApartmentDetailsRepository {
    suspend fun getApartmentDetails(apartmentId: Long): DataResult<ApartmentDetailsData?>
    suspend fun increaseApartmentViewCount(apartmentId: Long)
}
