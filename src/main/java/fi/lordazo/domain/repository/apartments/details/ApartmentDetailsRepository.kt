package fi.lordazo.domain.repository.apartments.details

/**
 * Summary and details are separate suspend calls keyed by the same id.
 */
interface ApartmentDetailsRepository {
    suspend fun getApartmentSummary(id: Long): Any
    suspend fun getApartmentDetails(id: Long): Any
}
