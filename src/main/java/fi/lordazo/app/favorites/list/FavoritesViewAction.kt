/*
 * One-shot navigation and dialog commands that the favorites view model sends to the screen. Each
 * case carries at most the id of the apartment or job it concerns.
 */
package fi.lordazo.app.favorites.list

sealed class FavoritesViewAction {
    data object Login: FavoritesViewAction()
    data class ShowApartmentDetails(val apartmentId: Long): FavoritesViewAction()
    data class ShowRemoveApartmentDialog(val apartmentId: Long): FavoritesViewAction()
    data class ShowRemoveJobDialog(val jobId: Long): FavoritesViewAction()
    data class ShowJobDetails(val jobId: Long): FavoritesViewAction()
    data object ShowSearchTab: FavoritesViewAction()
}
