package fi.lordazo.domain.repository.apartments.seen

/**
 * Ids are Long listing ids; clearSeenApartments removes every stored one.
 */
interface SeenApartmentsRepository {
    suspend fun getSeenApartments(): List<Long>

    suspend fun markApartmentSeen(id: Long)

    suspend fun clearSeenApartments()
}
