/*
 * Parcelable pair of coordinates, latitude and longitude, held as Doubles.
 */
package fi.lordazo.ui.compose.views.location.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LatLngUiModel(
    val latitude: Double,
    val longitude: Double
) : Parcelable
