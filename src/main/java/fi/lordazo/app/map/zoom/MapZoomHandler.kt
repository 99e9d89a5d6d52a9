package fi.lordazo.app.map.zoom

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * As a singleton, every injection point shares one zoom state.
 */
@Singleton
class MapZoomHandler @Inject constructor() {

    /**
     * The location the map should centre on next; the map sets it back to null once applied.
     */
    val zoomPosition = MutableStateFlow<LatLng?>(
        null
    )
    val zoomState: StateFlow<LatLng?> = zoomPosition.asStateFlow()

    fun zoomToLocation(latLng: LatLng) {
        zoomPosition.value = latLng
    }

}
