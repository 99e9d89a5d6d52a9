/*
 * Shows apartment pins as clusters on the fragment's GoogleMap, tracks one selected apartment and
 * reports the camera viewport to callers. The suspending initMap must finish first: it waits for
 * the map, sets padding and the starting camera, waits for the map to load, then builds the
 * cluster manager and renderer and wires the click and camera-idle listeners. setPins,
 * enableMyLocation and visibleItems use the map and cluster fields with !!, so they throw before
 * initMap has set them. clusterItems holds the items given to the cluster manager, and selection
 * and visibility lookups search that list.
 */
package fi.lordazo.app.map.base

import android.util.Size
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.awaitMapLoad
import eu.zalnemex.androidutils.extensions.dimenPx
import fi.lordazo.R
import fi.lordazo.analytics.crash.CrashLoggerImpl
import fi.lordazo.base.extensions.cameraPadding
import fi.lordazo.base.extensions.moveCamera
import fi.lordazo.base.extensions.moveCameraToBounds
import fi.lordazo.base.location.LocationPermissionManager
import fi.lordazo.base.map.ApartmentClusterItem
import fi.lordazo.base.map.ApartmentClusterRenderer
import fi.lordazo.base.map.MapUtil
import fi.lordazo.base.map.OnMapReadyListener
import fi.lordazo.domain.model.location.LatLngData
import fi.lordazo.domain.model.map.ApartmentMapPin
import fi.lordazo.domain.model.map.ClusterItemType
import fi.lordazo.domain.model.map.ViewportCoordinates

class MapManager(private val fragment: SupportMapFragment) {
    /**
     * requireContext throws if the fragment is not attached, so a MapManager can only be built
     * while its fragment is attached.
     */
    private val selectedPadding = dimenPx(R.dimen.map_selected_padding, fragment.requireContext())
    private val defaultPadding = dimenPx(R.dimen.map_default_padding, fragment.requireContext())

    var googleMap: GoogleMap? = null
    var clusterManager: ClusterManager<ApartmentClusterItem>? = null
    var clusterRenderer: ApartmentClusterRenderer? = null

    var mapReadyListener: OnMapReadyListener? = null
    var onChange: ((Long, List<Long>) -> Unit)? = null

    /**
     * Holds the last list passed to setPins; an equal list skips the whole rebuild.
     */
    private var pins: List<ApartmentMapPin>? = null
    /**
     * Holds the same item objects handed to the cluster manager, so changing an item's type here
     * also changes the one being rendered.
     */
    private val clusterItems = mutableListOf<ApartmentClusterItem>()
    /**
     * pendingCenter and pendingZoom are used by setPins only when it animates and both are set;
     * they are then cleared, so they apply once.
     */
    var pendingCenter: LatLng? = null
    var pendingZoom: Float? = null
    /**
     * Can be set before initMap; initMap copies it into the renderer once the renderer exists.
     */
    var selectedId: Long? = null
        private set

    var mapLoaded: Boolean = false

    /**
     * Read only while setPins builds items, so changing it later does not change markers until a
     * different pin list arrives.
     */
    var viewedIds: List<Long> = emptyList()

    suspend fun initMap(
        onReady: () -> Unit,
        onLoaded: (ViewportCoordinates) -> Unit,
    ) {
        googleMap = fragment.awaitMap()
        // Only top padding at first; setSelectedApartment adds bottom padding while an apartment
        // is selected.
        googleMap!!.setPadding(0, defaultPadding, 0, 0)
        // A failure in the first camera move, such as requireView finding no view, is logged
        // instead of stopping setup.
        try {
            val view = fragment.requireView()
            googleMap!!.moveCameraToBounds(
                MapUtil.FINLAND_BOUNDS,
                Size(view.measuredWidth, view.measuredHeight),
            )
        } catch (e: Exception) {
            CrashLoggerImpl.logException(e)
        }
        // Waits for the map to finish loading before UI settings and clustering are set up.
        googleMap!!.awaitMapLoad()
        googleMap!!.uiSettings.apply {
            setCompassEnabled(false)
            setMapToolbarEnabled(false)
            setAllGesturesEnabled(true)
            isMyLocationButtonEnabled = false
        }

        clusterManager = ClusterManager<ApartmentClusterItem>(
            fragment.requireContext(),
            googleMap
        ).apply {
            // This algorithm clusters by the visible area, sized here from the view's laid-out
            // width and height.
            setAlgorithm(
                NonHierarchicalViewBasedAlgorithm(
                    fragment.requireView().width,
                    fragment.requireView().height
                )
            )
        }
        clusterRenderer = ApartmentClusterRenderer(
            fragment.requireContext(),
            googleMap!!,
            clusterManager!!
        )
        clusterManager!!.renderer = clusterRenderer
        clusterRenderer!!.selectedApartmentId = selectedId

        // Marker taps go to the cluster manager so it can call the item and cluster click
        // listeners set below.
        googleMap!!.setOnMarkerClickListener { marker -> clusterManager!!.onMarkerClick(marker) }
        // Tapping empty map clears the selection before calling onReady.
        googleMap!!.setOnMapClickListener {
            setSelectedApartment(null)
            onReady()
        }
        val map = googleMap!!
        // selectedId is set just before visibleItems runs, so its selectedId!! holds; returning
        // true marks the tap as handled.
        clusterManager!!.setOnClusterItemClickListener { item ->
            setSelectedApartment(item.apartmentId)
            onChange?.invoke(item.apartmentId, visibleItems(null))
            true
        }
        clusterManager!!.setOnClusterClickListener { cluster ->
            animateToBounds(cluster.boundsOf())
            true
        }
        // Reports the first viewport at once, then after each camera stop, with reclustering done
        // first because the algorithm depends on the visible area.
        onLoaded(viewport)
        map.setOnCameraIdleListener {
            clusterManager!!.onCameraIdle()
            onLoaded(viewport)
        }

        enableMyLocation()
        googleMap?.let {
            mapReadyListener?.onMapReady(
                it
            )
        }
    }

    /**
     * Replaces all markers with one item per pin, typed as viewed when its id is in viewedIds,
     * then may move the camera.
     */
    fun setPins(pins: List<ApartmentMapPin>, animateToBounds: Boolean) {
        if (this.pins == pins) return
        this.pins = pins

        val newClusterItems = mutableListOf<ApartmentClusterItem>().apply {
            pins.forEach {
                add(
                    ApartmentClusterItem(
                        LatLng(it.latitude, it.longitude),
                        if (viewedIds.contains(it.id)) {
                            ClusterItemType.ViewedApartment
                        } else {
                            ClusterItemType.Apartment
                        },
                        it.id,
                        it.size
                    )
                )
            }
        }

        clusterManager!!.clearItems()
        clusterManager!!.addItems(newClusterItems)

        clusterItems.clear()
        clusterItems.addAll(newClusterItems)
        clusterManager!!.cluster()

        if (!animateToBounds) return
        // Only the first matching case runs. A pending position wins; one item zooms to level 14;
        // if any item is in the default bounds, only those items are framed, so for two pins
        // inside and one outside only the two are framed; otherwise all items are framed; an empty
        // list leaves the camera alone.
        when {
            pendingZoom != null && pendingCenter != null -> {
                googleMap!!.moveCamera(pendingCenter!!, pendingZoom!!)
                pendingCenter = null
                pendingZoom = null
            }

            clusterItems.size == 1 -> googleMap!!.moveCamera(
                clusterItems.single().position,
                14F
            )

            clusterItems.isNotEmpty() && clusterItems.any {
                MapUtil.FINLAND_BOUNDS.contains(it.position)
            } -> {
                // Pins outside the default area are left out of the camera bounds
                LatLngBounds.Builder().apply {
                    clusterItems.forEach {
                        if (MapUtil.FINLAND_BOUNDS.contains(it.position)) include(it.position)
                    }
                }.build().let { animateToBounds(it) }
            }

            clusterItems.isNotEmpty() -> {
                LatLngBounds.Builder().apply {
                    clusterItems.forEach {
                        include(it.position)
                    }
                }.build().let {
                    animateToBounds(it)
                }
            }
        }
    }

    /**
     * Fits the bounds into the view's measured size with the shared cameraPadding.
     */
    private fun animateToBounds(bounds: LatLngBounds) {
        val view = fragment.requireView()
        val size = Size(view.measuredWidth, view.measuredHeight)
        googleMap!!.animateCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, size.width, size.height, cameraPadding)
        )
    }

    /**
     * Turns on the location layer only when permission is granted; it does nothing otherwise.
     */
    fun enableMyLocation() {
        if (LocationPermissionManager.hasLocationPermission(fragment.requireContext())) {
            googleMap!!.isMyLocationEnabled = true
        }
    }

    /**
     * The id is stored before the renderer check, so a selection made before initMap is kept and
     * applied later.
     */
    fun setSelectedApartment(id: Long?) {
        val previousSelected = selectedId
        selectedId = id

        if (clusterRenderer == null) return
        clusterRenderer!!.selectedApartmentId = selectedId
        googleMap!!.setPadding(0, defaultPadding, 0, if (selectedId == null) 0 else selectedPadding)

        // Markers are matched by a title equal to the apartment id as text. The old marker is
        // redrawn using the renderer's already updated selected id, dropped to zIndex 1 and marked
        // viewed.
        if (previousSelected != null) {
            val prevSelectedMarker =
                clusterManager!!.markerCollection.markers.find { it.title == previousSelected.toString() }
            val prevSelectedItem =
                clusterItems.find { item -> item.apartmentId == previousSelected }

            if (prevSelectedMarker != null && prevSelectedItem != null) {
                val renderer = clusterRenderer!!
                val bitmapDescriptor = renderer.indicatorProvider.createItemIcon(
                    prevSelectedItem,
                    renderer.map.cameraPosition.zoom > 14.5F,
                    renderer.selectedApartmentId,
                )
                prevSelectedMarker.setIcon(bitmapDescriptor)
                prevSelectedMarker.zIndex = 1F
                prevSelectedItem.type = ClusterItemType.ViewedApartment
            }
        }

        // The new marker is redrawn with true as the second argument and raised to zIndex 100 so
        // it sits above others. A marker that is not shown, such as one inside a cluster, changes
        // only through the renderer's selected id.
        if (id != null) {
            val selectedMarker =
                clusterManager!!.markerCollection.markers.find { it.title == id.toString() }
            val selectedItem =
                clusterItems.find { item -> item.apartmentId == id }

            if (selectedMarker != null && selectedItem != null) {
                val renderer = clusterRenderer!!
                val bitmapDescriptor = renderer.indicatorProvider.createItemIcon(
                    selectedItem,
                    true,
                    renderer.selectedApartmentId,
                )
                selectedMarker.setIcon(bitmapDescriptor)
                selectedMarker.zIndex = 100F
            }
        }
    }

    // Ids of the visible items, the selected apartment first
    private fun visibleItems(cluster: Cluster<ApartmentClusterItem>?): ArrayList<Long> {
        // Checks the given cluster's items, or all items when it is null, against the visible
        // region. With 5, 7 and 9 visible and 7 selected, the result is [7, 5, 9]; the selected id
        // comes first even when it is off screen, and a null selection throws.
        val visibleBounds = googleMap!!.projection.visibleRegion.latLngBounds

        val visibleItems = (cluster?.items ?: clusterItems).filter {
            visibleBounds.contains(it.position)
        }.map { it.apartmentId }

        val selected = selectedId!!
        return ArrayList(
            listOf(selected) +
                visibleItems.filterNot {
                    it == selected
                }
        )
    }

    /**
     * Turns the bounds into the north-west and south-east corners: south-west (60, 24) and
     * north-east (61, 25) give (61, 24) and (60, 25).
     */
    val viewport: ViewportCoordinates
        get() {
            return googleMap!!.projection
                .visibleRegion.latLngBounds.run {
                    ViewportCoordinates(
                        LatLngData(
                            northeast.latitude,
                            southwest.longitude
                        ),
                        LatLngData(
                            southwest.latitude,
                            northeast.longitude
                        )
                    )
                }
        }

    companion object {
        /**
         * Gives the smallest bounds that include every item position in the cluster, used to zoom
         * in on a tapped cluster.
         */
        fun Cluster<ApartmentClusterItem>.boundsOf(): LatLngBounds {
            val builder = LatLngBounds.Builder()
            items.forEach {
                builder.include(it.position)
            }
            return builder.build()
        }
    }
}
