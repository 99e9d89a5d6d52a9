/*
 * Models what the recommendations block shows: a list of items, a loading state, or nothing at
 * all.
 */
package fi.lordazo.app.details.apartment.recommendations

sealed class ApartmentRecommendationsViewState {
    data class Content(val items: List<*>) : ApartmentRecommendationsViewState()
    object Loading : ApartmentRecommendationsViewState()
    object ContentHidden : ApartmentRecommendationsViewState()
}
