package fi.lordazo.domain.database.seen

interface SeenApartmentsDatabaseManager {

    /**
     * Reading blocks, while marking and clearing suspend.
     */
    fun getSeenApartments(): ArrayList<Long>

    suspend fun markApartmentSeen(apartmentId: Long)

    suspend fun clearSeenApartments()
}
