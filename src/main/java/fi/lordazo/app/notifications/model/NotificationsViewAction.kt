/*
 * Closed set of one-shot navigation requests: open one apartment by its id, or open search results
 * for several ids.
 */
package fi.lordazo.app.notifications.model

sealed interface NotificationsViewAction {

    data class ShowApartmentDetailsScreen(val apartmentId: Long) : NotificationsViewAction

    data class ShowApartmentSearchResultsScreen(val apartmentIds: List<Long>) : NotificationsViewAction

}
