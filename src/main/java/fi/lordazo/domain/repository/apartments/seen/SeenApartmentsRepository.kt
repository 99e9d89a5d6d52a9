package fi.lordazo.domain.repository.apartments.seen

import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.DataResult

/**
 * Seen apartments: from the server when logged in, else from the local store.
 */
interface SeenApartmentsRepository {
    /**
     * Gets the ids of the latest seen apartments
     */
    suspend fun getSeenApartments(): DataResult<List<Long>>

    suspend fun markApartmentSeen(apartmentId: Long): CompletableDataResult

    /**
     * Clears the local store
     */
    suspend fun deleteAllApartments()
}
