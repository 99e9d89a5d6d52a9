/*
 * On a tap, clears the search text and reports the tapped location result as a new search item.
 */
package fi.lordazo.app.apartments.form.adapter

import fi.lordazo.api.model.apartment.LocationResult
import fi.lordazo.search.LocationSearchItem

class LocationSearchClickListener(private val result: LocationResult, private val index: Int, private val controller: ApartmentSearchFormEpoxyController, private val list: List<LocationResult>) : Function0<Unit> {
    override fun invoke() {
        controller.setCurrentSearchFieldText("")
        // Built with a null first field, the current time and the location-with-id type code.
        controller.listener.onLocationSearched(LocationSearchItem(null, System.currentTimeMillis(), LocationSearchItem.Type.LOCATION_WITH_ID.code(), result.id, result.name, result.description))
    }
}
