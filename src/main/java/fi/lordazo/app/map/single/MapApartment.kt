/*
 * Parcelable apartment id, coordinates and area, read from an intent extra by the single-apartment
 * map.
 */
package fi.lordazo.app.map.single

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapApartment(
    val id: Long,
    val latLng: LatLng,
    val area: Double,
) : Parcelable
