/*
 * Navigation requests the search-by-id screen sends: back, apartment details, or search results.
 */
package fi.lordazo.app.apartments.form.id

sealed interface SearchByIdViewAction {
    data object GoBack : SearchByIdViewAction
    data class ShowApartmentDetails(val apartmentId: Long) : SearchByIdViewAction
    data object ShowApartmentSearchResults : SearchByIdViewAction
}
