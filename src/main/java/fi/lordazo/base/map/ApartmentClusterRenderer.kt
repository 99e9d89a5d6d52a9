/*
 * Customizes how the clustering library draws apartment markers. Single items get icons from the
 * indicator provider based on showIndicators and selectedApartmentId, and clusters get a count
 * badge. The owner sets zoom, showIndicators and selectedApartmentId, and they are read only at
 * render time, so a change shows only after the library re-renders. Each item's inverted flag
 * records the mode its icon was drawn in, which lets updates skip icons that are still current.
 */
package fi.lordazo.base.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import fi.lordazo.base.map.indicator.ApartmentIndicatorProvider
import fi.lordazo.domain.model.map.ClusterItemType

class ApartmentClusterRenderer(
    context: Context,
    val map: GoogleMap,
    clusterManager: ClusterManager<ApartmentClusterItem>
) : DefaultClusterRenderer<ApartmentClusterItem>(context, map, clusterManager) {

    internal val indicatorProvider = ApartmentIndicatorProvider(context, ClusterSizeTextProvider())

    var showIndicators: Boolean = false

    var selectedApartmentId: Long? = null

    /**
     * Read only by shouldRenderAsCluster; it stays 0 until set, so the below-15 threshold applies
     * until then.
     */
    var zoom: Float = 0f

    override fun onBeforeClusterItemRendered(item: ApartmentClusterItem, markerOptions: MarkerOptions) {
        // Recorded so onClusterItemUpdated can compare it against the current showIndicators.
        item.inverted = showIndicators
        markerOptions.title(item.apartmentId.toString())
        markerOptions.icon(indicatorProvider.createItemIcon(item, showIndicators, selectedApartmentId))
    }

    override fun shouldRenderAsCluster(cluster: Cluster<ApartmentClusterItem>): Boolean {

        // Render as a cluster if at least two items share exactly the same position.
        if (cluster.items.size >= 2 && cluster.items.groupingBy { it.getPosition() }.eachCount().takeIf { it.isNotEmpty() }?.values?.any { it > 1 } == true) {
            return true
        }

        // Otherwise the threshold depends on zoom: at 15 or more, four nearby items stay separate
        // and five form a cluster; below 15, any two do.
        return if (zoom >= 15) {
            cluster.items.size >= 5
        } else {
            cluster.items.size >= 2
        }
    }

    override fun onClusterItemRendered(item: ApartmentClusterItem, marker: Marker) {
        item.inverted = showIndicators
        marker.title = item.apartmentId.toString()
        marker.setIcon(indicatorProvider.createItemIcon(item, showIndicators, selectedApartmentId))
    }

    override fun onClusterItemUpdated(item: ApartmentClusterItem, marker: Marker) {
        // Redraws only when the indicator mode changed since the last icon, and never for Group
        // items. A change of selectedApartmentId alone does not trigger a redraw here.
        if (item.inverted != showIndicators &&
            item.type != ClusterItemType.Group) {
            item.inverted = showIndicators
            marker.setIcon(indicatorProvider.createItemIcon(item, showIndicators, selectedApartmentId))
        }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<ApartmentClusterItem>, markerOptions: MarkerOptions) {
        markerOptions.icon(indicatorProvider.createClusterIcon(cluster))
    }

    override fun onClusterUpdated(cluster: Cluster<ApartmentClusterItem>, marker: Marker) {
        // Cluster icons are rebuilt on every update because their count or notch may have changed.
        marker.setIcon(indicatorProvider.createClusterIcon(cluster))
    }

    companion object
}
