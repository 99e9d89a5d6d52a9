/*
 * Runs a location search on the injected dispatcher and returns what
 * ApartmentLocationsRepository.searchLocations gives back.
 */
package fi.lordazo.app.apartments.form.util.usecase

import fi.lordazo.domain.repository.apartments.locations.ApartmentLocationsRepository
import fi.lordazo.repository.app.apartments.locations.ApartmentLocationsRepositoryImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GetApartmentLocationsUseCase @Inject constructor(
    repository: ApartmentLocationsRepositoryImpl,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * The constructor takes the concrete implementation, but it is stored and used only through
     * the interface type.
     */
    private val repository: ApartmentLocationsRepository = repository

    suspend fun getApartmentLocations(
        searchString: String
    ) =
        withContext(dispatcher) {
            repository.searchLocations(searchString)
        }
}
