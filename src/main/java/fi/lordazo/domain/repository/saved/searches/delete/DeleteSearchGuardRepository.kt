package fi.lordazo.domain.repository.saved.searches.delete

/**
 * Job and apartment guards are deleted separately, each by its Long id.
 */
interface DeleteSearchGuardRepository {
    suspend fun deleteJobSearchGuard(id: Long): Any?
    suspend fun deleteApartmentSearchGuard(id: Long): Any?
}
