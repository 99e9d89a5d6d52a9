package fi.lordazo.domain.repository.apartments.locations

interface ApartmentLocationsRepository {
    /**
     * The query string is the only search input passed to this call.
     */
    suspend fun searchLocations(
        query: String,
    ): Any
}
