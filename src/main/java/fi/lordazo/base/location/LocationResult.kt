/*
 * The outcome of a location lookup: either a coordinate, or one of three errors, where disabled
 * settings carry the exception needed to ask the user to enable location.
 */
package fi.lordazo.base.location

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng

sealed class LocationResult {

    data class Success(
        val latLng: LatLng
    ) : LocationResult()

    sealed class Error : LocationResult() {

        object NoPermission : Error()

        object NotAvailable : Error()

        data class LocationDisabled(
            val exception: ResolvableApiException
        ) : Error()
    }
}
