/*
 * Map pin screen states: loading, pins with a total count and a camera-update flag, or a failure's
 * throwable.
 */
package fi.lordazo.app.map.multi

import fi.lordazo.domain.model.map.ApartmentMapPin

sealed class MapPinsViewState {

    data object Loading : MapPinsViewState()

    data class Content(
        val pins: List<ApartmentMapPin>,
        val total: Int,
        val updateCameraPosition: Boolean
    ) : MapPinsViewState()

    data class Error(val throwable: Throwable) : MapPinsViewState()
}
