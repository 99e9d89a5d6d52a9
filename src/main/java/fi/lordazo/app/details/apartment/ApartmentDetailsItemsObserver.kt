/*
 * Hands each item list to the activity's adapter and drops the list while that adapter is null.
 */
package fi.lordazo.app.details.apartment

internal class ApartmentDetailsItemsObserver(private val activity: ApartmentDetailsActivity) {

    suspend fun onItems(items: List<Any>) {
        activity.apartmentDetailsAdapter?.updateItems(items)
    }
}
