/*
 * On a tap, clears the search text and reports an existing location search item unchanged to the
 * controller's listener.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.search.LocationSearchItem

class ResultClickListener(private val item: LocationSearchItem, private val index: Int, private val controller: ApartmentSearchFormEpoxyController, private val list: List<LocationSearchItem>) : Function0<Unit> {
    override fun invoke() {
        controller.setCurrentSearchFieldText("")
        controller.listener.onLocationSearched(item)
    }
}
