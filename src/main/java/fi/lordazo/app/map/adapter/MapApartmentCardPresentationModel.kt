/*
 * Pairs an apartment card item with its LatLng map coordinates.
 */
package fi.lordazo.app.map.adapter

import com.google.android.gms.maps.model.LatLng
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem

data class MapApartmentCardPresentationModel(
    val cardItem: ApartmentCardItem,
    val coordinates: LatLng
)
