/*
 * Map location for the headline: a coordinate plus a size string.
 */
package fi.lordazo.app.details.apartment.adapter.headline

import com.google.android.gms.maps.model.LatLng

data class ApartmentMapData(
    val latLng: LatLng,
    val size: String
)
