/*
 * Turns a typed apartment id into dropdown rows, running on the injected dispatcher. A blank or
 * unmatched id falls back to the stored previous searches under a title row, while a match yields
 * one row per apartment card with its id and location. Each non-blank query also writes the search
 * type and the matched ids into the shared ApartmentListConfigState, the same object the screen
 * updates before it asks for results.
 */
package fi.lordazo.app.apartments.form.id

import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.repository.app.apartments.search.SearchApartmentByIdRepositoryImpl
import fi.lordazo.repository.app.apartments.search.SearchApartmentsRepositoryImpl
import fi.lordazo.ui.compose.screens.apartments.search.by.id.model.IdSearchDataUiModel
import fi.lordazo.ui.compose.screens.apartments.search.by.id.model.IdSearchSubrowItemUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SearchApartmentByIdUseCase @Inject constructor(
    val repository: SearchApartmentByIdRepositoryImpl,
    val searchApartmentsRepository: SearchApartmentsRepositoryImpl,
    val dispatcher: CoroutineDispatcher,
    val configState: ApartmentListConfigState,
) {
    suspend fun searchApartmentsById(apartmentId: String): List<IdSearchSubrowItemUiModel> =
        withContext(dispatcher) {
            // Returns early without touching configState, so the ids from the last non-blank query
            // stay in place.
            if (apartmentId.isBlank()) return@withContext buildPreviousSearchItems()
            val items = repository.searchApartmentById(apartmentId)
            with(configState) {
                searchType = ApartmentSearchType.ID_SEARCH
                // Written even when nothing matches, which leaves an empty id list rather than the
                // ids from the previous query.
                apartments = items.map { it.apartmentCard.id }
            }

            val apartmentCards = items.map { it.apartmentCard }
            // A missing location is shown as an empty title because of orEmpty() below.
            if (apartmentCards.isEmpty()) buildPreviousSearchItems()
            else apartmentCards.map { data ->
                IdSearchSubrowItemUiModel.SubrowDropdown(
                    IdSearchDataUiModel(
                        data.id,
                        data.location.orEmpty(),
                    ),
                )
            }
        }

    // Title row followed by up to five previously searched items, or nothing if there are none
    private fun buildPreviousSearchItems(): List<IdSearchSubrowItemUiModel> {
        // The five newest entries; the repository keeps the newest first.
        val items = searchApartmentsRepository.getPreviousSearches().take(5)
        // No title row is added when the history is empty, so the dropdown stays empty.
        if (items.isEmpty()) return emptyList()
        return mutableListOf<IdSearchSubrowItemUiModel>().apply {
            add(IdSearchSubrowItemUiModel.SubrowTitle)
            val subrowItems = items.map {
                IdSearchSubrowItemUiModel.SubrowDropdown(IdSearchDataUiModel(it.id, it.title))
            }
            addAll(subrowItems)
        }
    }
}
