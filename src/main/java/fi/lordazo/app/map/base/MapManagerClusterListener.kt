/*
 * Handles taps on map clusters and single markers for the map manager. A tap selects an apartment
 * and reports the position and visible items through onChange, or moves the camera to separate a
 * cluster. Returning true marks the click as handled, so the library's default behaviour is
 * skipped.
 */
package fi.lordazo.app.map.base

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import fi.lordazo.base.extensions.moveCamera
import fi.lordazo.base.map.ApartmentClusterItem

class MapManagerClusterListener(
    val mapManager: MapManager
) : GoogleMap.OnCameraMoveStartedListener, ClusterManager.OnClusterItemClickListener<ApartmentClusterItem>, ClusterManager.OnClusterClickListener<ApartmentClusterItem> {

    override fun onCameraMoveStarted(i: Int) {
        // Camera moves need no handling here.
    }

    override fun onClusterItemClick(item: ApartmentClusterItem): Boolean {
        mapManager.setSelectedApartment(item.apartmentId)
        mapManager.onChange?.invoke(item.position, mapManager.visibleItems(null))
        return true
    }

    override fun onClusterClick(cluster: Cluster<ApartmentClusterItem>): Boolean {
        // The first item's position is the reference. If every item shares it, such as several
        // apartments at one address, zooming cannot split them, so the first apartment is selected
        // instead.
        val clusterPosition = cluster.items.first().position
        val allAtSamePosition = cluster.items.all { it.position == clusterPosition }
        if (allAtSamePosition) {
            mapManager.setSelectedApartment(cluster.items.first().apartmentId)
            mapManager.onChange?.invoke(clusterPosition, mapManager.visibleItems(cluster))
            val zoom = mapManager.googleMap!!.cameraPosition.zoom
            // The bounds of identical points collapse to one point. Below zoom 14 they are padded
            // by 0.001 degrees on each side of the centre, giving a box about 0.002 degrees wide
            // to animate to.
            if (zoom < 14.0f) {
                with(MapManager.boundsOf(cluster)) {
                    val lat = center.latitude
                    val lng = center.longitude
                    val zoomLevel = 0.001
                    mapManager.animateToBounds(
                        this
                            .including(LatLng(lat + zoomLevel, lng + zoomLevel))
                            .including(LatLng(lat - zoomLevel, lng - zoomLevel))
                    )
                }
            } else {
                // At zoom 14 or above, the camera recentres on the cluster and keeps the current
                // zoom.
                mapManager.googleMap!!.moveCamera(cluster.position, zoom)
            }
        } else {
            // Items at different positions are spread apart by animating to the bounds that
            // contain them all.
            mapManager.animateToBounds(MapManager.boundsOf(cluster))
        }
        return true
    }
}
