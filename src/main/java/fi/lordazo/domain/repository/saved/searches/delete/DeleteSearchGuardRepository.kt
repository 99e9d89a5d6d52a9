/*
 * Declares deletion of job and apartment saved searches by id, each reporting Success or Failure.
 */
package fi.lordazo.domain.repository.saved.searches.delete

import fi.lordazo.domain.CompletableDataResult

interface DeleteSearchGuardRepository {
    suspend fun deleteJobSearchGuard(id: Long): CompletableDataResult
    suspend fun deleteApartmentSearchGuard(id: Long): CompletableDataResult
}
