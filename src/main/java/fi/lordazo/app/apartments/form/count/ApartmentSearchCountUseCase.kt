package fi.lordazo.app.apartments.form.count

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.repository.saved.searches.count.ApartmentSearchCountRepository
import fi.lordazo.repository.app.search.guard.count.SearchCountRepositoryImpl
import javax.inject.Inject

class ApartmentSearchCountUseCase @Inject constructor(
    repository: SearchCountRepositoryImpl,
) {
    /**
     * Callers see the concrete repository only through the ApartmentSearchCountRepository
     * interface.
     */
    val countRepository: ApartmentSearchCountRepository = repository

    /**
     * The number of listings the params find; null when the count could not be fetched.
     */
    suspend fun count(params: ApartmentSearchParams): Int? =
        countRepository.getApartmentSearchCount(params)
}
