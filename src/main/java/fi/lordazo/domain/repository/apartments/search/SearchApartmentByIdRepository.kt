package fi.lordazo.domain.repository.apartments.search

import java.io.Serializable

interface SearchApartmentByIdRepository {
    /**
     * Takes the id as a String, unlike the Long ids elsewhere.
     */
    suspend fun searchApartmentById(
        id: String,
    ): Serializable
}
