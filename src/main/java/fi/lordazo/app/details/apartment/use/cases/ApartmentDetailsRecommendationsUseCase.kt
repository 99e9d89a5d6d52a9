/*
 * Keeps the recommendation view state in a StateFlow that starts at Loading. getRecommendations
 * sets Loading, waits for the repository, and maps each apartment to a card item. It then
 * publishes ContentHidden for an empty result and Content otherwise.
 */
package fi.lordazo.app.details.apartment.use.cases

import fi.lordazo.app.details.apartment.recommendations.ApartmentRecommendationsViewState
import fi.lordazo.app.search.results.binders.apartment.toApartmentCardItem
import fi.lordazo.domain.repository.apartments.recommendations.ApartmentRecommendationsRepository
import fi.lordazo.repository.app.apartments.recommendations.ApartmentRecommendationsRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class ApartmentDetailsRecommendationsUseCase @Inject constructor(
    repository: ApartmentRecommendationsRepositoryImpl
) {

    /**
     * The concrete implementation injected above is stored under the interface type. Only
     * getRecommendedApartments is called on it.
     */
    private val repository: ApartmentRecommendationsRepository = repository

    private val mutableState =
        MutableStateFlow<ApartmentRecommendationsViewState>(ApartmentRecommendationsViewState.Loading)
    val state: StateFlow<ApartmentRecommendationsViewState> = mutableState

    suspend fun getRecommendations(apartmentId: Long) {
        // Reset on every call, so a repeated request shows loading again before the new result
        // arrives.
        mutableState.value = ApartmentRecommendationsViewState.Loading
        // This call has no try here, so a failure propagates to the caller and leaves the state at
        // Loading.
        val apartments = repository.getRecommendedApartments(apartmentId)
        mutableState.value = apartments.map { it.toApartmentCardItem() }
            .let { list ->
                if (list.isEmpty()) {
                    ApartmentRecommendationsViewState.ContentHidden
                } else {
                    ApartmentRecommendationsViewState.Content(list)
                }
            }
    }
}
