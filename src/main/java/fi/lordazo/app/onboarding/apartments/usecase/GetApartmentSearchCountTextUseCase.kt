/*
 * Turns the apartment count for a set of search parameters into display text. It asks the
 * repository for the count and passes its decimal string to NumberFormatter.formatThousands.
 */
package fi.lordazo.app.onboarding.apartments.usecase

import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.repository.saved.searches.count.ApartmentSearchCountRepository
import fi.lordazo.domain.util.NumberFormatter
import fi.lordazo.repository.app.search.guard.count.SearchCountRepositoryImpl
import javax.inject.Inject

class GetApartmentSearchCountTextUseCase @Inject constructor(
    repository: SearchCountRepositoryImpl,
) {

    /**
     * Injected as the concrete implementation but only used through the domain interface.
     */
    private val searchCountRepository: ApartmentSearchCountRepository = repository

    suspend fun getSearchCountText(searchParams: ApartmentSearchParams): String? {
        val count: Int? = searchCountRepository.getApartmentSearchCount(searchParams)

        // A null count gives null instead of text, so callers must handle the missing case.
        return count?.let { NumberFormatter.formatThousands(count.toString()) }
    }
}
