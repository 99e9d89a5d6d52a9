/*
 * Keeps the marker clusters and their indicators in step with the map whenever the camera comes to
 * rest. It reports the current viewport and passes the zoom to the cluster renderer before the
 * cluster manager handles the idle event. Until the map has loaded, indicators follow the zoom
 * level.
 */
package fi.lordazo.app.map.base

import com.google.android.gms.maps.GoogleMap
import fi.lordazo.domain.model.map.ViewportCoordinates
import timber.log.Timber

class CameraIdleListener(
    val googleMap: GoogleMap,
    val onViewportChange: (ViewportCoordinates?) -> Unit,
    val mapManager: MapManager
) : GoogleMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        Timber.a("On camera idle zoom level ${googleMap.cameraPosition.zoom}")
        onViewportChange(mapManager.viewport)
        mapManager.clusterRenderer?.zoom = googleMap.cameraPosition.zoom
        mapManager.clusterManager!!.onCameraIdle()
        if (!mapManager.mapLoaded) {
            // Indicators are shown only when zoomed in past this level
            val showIndicators = googleMap.cameraPosition.zoom > 14.5f
            // The map is re-clustered only when the flag actually flips. For example, at zoom 15
            // with indicators already on, nothing is redrawn.
            if (showIndicators != mapManager.clusterRenderer!!.showIndicators) {
                mapManager.clusterRenderer?.showIndicators = showIndicators
                mapManager.clusterManager!!.cluster()
            }
        } else {
            // Once the map has loaded, indicators are forced on at any zoom, and no re-cluster is
            // triggered here.
            mapManager.clusterRenderer?.showIndicators = true
        }
    }
}
