/*
 * Wraps a map view in a frame layout and shows apartment pins on it, either as one fixed marker or
 * as grouped markers handled by a cluster manager. initMap must run first. It builds the map with
 * a saved or default camera, and once the map is ready it pushes the map into googleMapSubject,
 * which completes after that one value. Every later map action subscribes to that subject, so
 * calls made before the map is ready wait and run when it arrives. Tapping a marker sets
 * selectedApartmentId, which restyles the old and new markers, and then collects the visible card
 * ids for the scroller callback.
 */
package fi.lordazo.ui.map

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import fi.lordazo.R
import fi.lordazo.app.location.CountryAccess
import fi.lordazo.lib.text.format.NumberFormatter
import fi.lordazo.model.ApartmentMapPin
import fi.lordazo.ui.map.clustering.Cluster
import fi.lordazo.ui.map.clustering.ClusterManager
import fi.lordazo.ui.map.clustering.GridAlgorithm
import fi.lordazo.util.Dimensions
import fi.lordazo.util.IconHelper
import fi.lordazo.util.addTo
import io.reactivex.Observable
import io.reactivex.subjects.AsyncSubject
import java.lang.ref.WeakReference

class LordazoMapView : FrameLayout {
    /**
     * Called with the tapped position and the ordered card ids, with the selected id first, when a
     * single marker is tapped or a tapped cluster passes CardType.shouldShowScroller.
     */
    var showApartmentScrollerForCardIds: ((location: LatLng, cardIds: List<Long>) -> Unit)? =
        null
    /**
     * Called from the camera-move-started listener in initMap when the reason is 1, which the Maps
     * API defines as a user gesture.
     */
    var hideHorizontalScrollerIfVisible: (() -> Unit)? = null
    private lateinit var mapView: MapView
    /**
     * Created by initAlgorithm from initMap. onLayout also writes to it, so initMap must run
     * before the view is first laid out, or the lateinit access throws.
     */
    private lateinit var algorithm: GridAlgorithm<MapApartment>
    /**
     * Stays null until setupClusters runs, which happens only when onlyShowSinglePin is null.
     * onDestroy sets it back to null. Most uses here dereference it with !!.
     */
    private var clusterManager: ClusterManager<MapApartment>? = null
    /**
     * Set when initMap restores a saved camera or when setPinsToMap first fits the camera to the
     * pins. Once it is set, later pin updates leave the camera where it is.
     */
    private var cameraPositioned = false
    /**
     * These three are overwritten by the map callback in setupClusters. initMap reads the center
     * and zoom to restore the camera when the map is rebuilt.
     */
    var currentMapCenter: LatLng? = null
    var currentZoomLevel: Float? = null
    var currentMapArea: VisibleRegion? = null

    /**
     * When this is set before initMap, only this pin is drawn, as one marker with a size label,
     * and no cluster manager is ever created.
     */
    var onlyShowSinglePin: ApartmentMapPin? = null
    /**
     * Forces size labels on at every zoom. Otherwise labels show only when the zoom is above 14.5.
     */
    var alwaysShowSizes = false

    private var markerRenderer: MarkerRenderer? = null
    private var myLocationEnabled: Boolean = false

    /**
     * A non-null id restyles markers once the map is ready: the previous marker gets the normal
     * icon and is flagged viewed, and the new one gets the selected icon. Setting null, or setting
     * it while no cluster manager exists, only stores the value.
     */
    var selectedApartmentId: Long? = null
        set(selectedId) {
            // Captured before the field is overwritten, so the subscription can still find the
            // previously selected marker.
            val oldSelected
                    = field
            field = selectedId
            if (selectedId != null && clusterManager != null) {
                googleMapSubject
                    .subscribe { googleMap ->
                        //Unselect old marker
                        if (oldSelected != null) {
                            // Markers are matched by comparing their title with the id as text, so
                            // id 42 finds the marker titled "42".
                            clusterManager!!.markerCollection.markers.firstOrNull { it.title == oldSelected.toString() }?.let { marker ->
                                clusterItems.firstOrNull { it.id == oldSelected }?.let { mapApartment ->
                                    marker.setIcon(createMarkerIcon(
                                        mapApartment
                                            .size!!,
                                        alwaysShowSizes || googleMap.cameraPosition.zoom > 14.5F))
                                    marker.f(1F)
                                    // Flags the in-memory item as viewed, so the same object
                                    // carries that state into later renders.
                                    mapApartment
                                        .type = MapApartment.Type.APARTMENT_VIEWED
                                }
                            }
                        }

                        //Select the new marker
                        clusterManager!!.markerCollection.markers.firstOrNull { it.title == selectedId.toString() }?.let { marker ->
                            clusterItems.firstOrNull { it.id == selectedId }?.let { mapApartment ->
                                marker.setIcon(createClusterIcon(
                                    mapApartment
                                        .size!!, true))
                                marker.f(100F)
                            }
                        }
                    }
                    .addTo(disposables)
            }
        }


    /**
     * Read only by setPinsToMap to pick APARTMENT_VIEWED, so a change here shows up only on the
     * next pin update.
     */
    var viewedApartmentIds: List<Long>
    private val disposables =
        g.a.r.a()
    /**
     * An AsyncSubject emits only after onComplete, and then replays its last value to every
     * subscriber, including ones that subscribe later.
     */
    private val googleMapSubject = AsyncSubject.create<GoogleMap>()
    /**
     * Copy of the items last handed to the cluster manager. It is used to look up apartments by id
     * and to fit the camera to all pins.
     */
    private val clusterItems = ArrayList<MapApartment>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle){
        viewedApartmentIds = emptyList()
    }

    /**
     * With showSize it renders a bitmap label from the formatted size and passes viewed through.
     * Otherwise it uses the fixed mapmarker_64 drawable. Only the single-pin path passes viewed =
     * false.
     */
    private fun createMarkerIcon(aptSize: Float, showSize: Boolean, viewed: Boolean = true) =
        if (showSize) {
            BitmapDescriptorFactory.a(
                TermsTextHelper.createMarkerBitmap(
                    SizeLabelFormatter.formatSizeLabel(
                        aptSize
                    ),
                    WeakReference(context),
                    false,
                    viewed
                )
            )
        } else {
            IconHelper.bitmapDescriptorFromDrawable(
                context,
                R.drawable.mapmarker_64
            )
        }

    /**
     * Selected-state icon. The only caller, the selectedApartmentId setter, passes showSize =
     * true, so it always gets the labelled selected bitmap.
     */
    private fun createClusterIcon(aptSize: Float, showSize: Boolean) =
        if (showSize) {
            BitmapDescriptorFactory.a(
                TermsTextHelper.createSelectedMarkerBitmap(
                    SizeLabelFormatter.formatSizeLabel(
                        aptSize
                    ),
                    WeakReference(context),
                    true
                )
            )
        } else {
            IconHelper.bitmapDescriptorFromDrawable(
                context,
                R.drawable.mapmarker_48
            )
        }

    // Emits once the ids of the visible apartments, including those hidden inside group markers
    private fun loadCardIdsInView(clusterToZoom: Cluster<MapApartment>?): AsyncSubject<List<Long>> {
        // Completes right after its single value, so a subscriber gets the list exactly once, even
        // if it subscribes late.
        val annotationUpdaterSubject = AsyncSubject.create<List<Long>>()
        googleMapSubject
            .subscribe { googleMap ->
                val region = googleMap.projection.visibleRegion.latLngBounds
                // Ids of markers drawn individually. Each such marker title must parse as a Long,
                // or toLong throws.
                val clusteredMarkers: List<Long> = clusterManager!!.markerCollection.markers.map {
                    it.title.toLong()
                }
                val clusterMarkers = clusterManager!!.clusterMarkerCollection.markers
                // Candidates are the tapped cluster's items, or every item when null. toList
                // copies them, so later changes to clusterItems don't affect this run.
                Observable.just((clusterToZoom?.items ?: clusterItems).toList())
                    .W(g.a.x.a.b())
                    .I(g.a.q.c.a.c())
                    .map { items ->
                        items.filter { region.contains(it.position) }.map { it.id!! }
                    }
                    .map { visibleItems ->
                        val apartmentsInCluster: List<Long> = visibleItems.filter { id -> clusteredMarkers.firstOrNull { it == id } != null }
                        // Group markers carry titles like "group:5,9". A visible one yields the
                        // ids 5 and 9. Markers with blank or other titles are ignored.
                        val clustersInCluster: List<Long> = clusterMarkers.filter { region.contains(it.position) }
                            .filter { !it.title.isNullOrBlank() && it.title.startsWith("group:") }
                            .map { clusterMarker -> clusterMarker.title.removePrefix("group:") }.flatMap { idsStr -> idsStr.split(",") }.map { it.toLong() }

                        // Result: the selected id first, then the visible individual ids, then the
                        // ids inside visible groups. Duplicates are removed only for the selected
                        // id.
                        orderCardIds(selectedApartmentId!!, arrayListOf<Long>().apply {
                            this.addAll(apartmentsInCluster)
                            this.addAll(clustersInCluster)
                        })
                    }
                    .subscribe { a ->
                        annotationUpdaterSubject.onNext(a)
                        annotationUpdaterSubject.onComplete()
                    }
            }
            .addTo(disposables)
        return annotationUpdaterSubject
    }

    // Puts the selected card first, followed by the other ids
    private fun orderCardIds(selectedCardId: Long, ids: List<Long>): List<Long> {
        // Example: selectedCardId 7 with ids [3, 7, 9] gives [7, 3, 9]. The selected id comes
        // first even when ids does not contain it.
        val orderedIds = mutableListOf<Long>()
        orderedIds.add(0, selectedCardId)
        orderedIds.addAll(ids.filter { it != selectedCardId })
        return orderedIds
    }


    private fun initAlgorithm() {
        // Uses the view's current size, which is 0 × 0 before the first layout. onLayout then
        // corrects it through setSize.
        algorithm = GridAlgorithm(width, height)
        algorithm.setMaxDistance(80)
    }


    /**
     * A null zoom keeps the map's current zoom level, so only the center moves.
     */
    fun moveCamera(latLng: LatLng, zoom: Float? = null) {
        googleMapSubject.subscribe { googleMap ->
            googleMap.b(CameraUpdateFactory.newLatLngZoom(latLng, zoom ?: googleMap.cameraPosition.zoom))
        }.addTo(disposables)
    }

    private fun setupClusters(googleMap: GoogleMap) {
        clusterManager =
            ClusterManager(context, googleMap)
        clusterManager!!.setAlgorithm(algorithm)
        markerRenderer = MarkerRenderer(
            WeakReference(context),
            googleMap,
            clusterManager!!
        )
        clusterManager!!.setRenderer(markerRenderer)
        // Tapping a single marker selects it and lists every visible id, since null means all
        // items are candidates. Returning true consumes the tap.
        clusterManager!!.setOnClusterItemClickListener { clusterItem: MapApartment ->
            selectedApartmentId = clusterItem.id!!
            loadCardIdsInView(null)
                .subscribe {
                    showApartmentScrollerForCardIds?.invoke(clusterItem.position, it)
                }
                .addTo(disposables)
            true
        }
        // The cluster is anchored at its first item's position. It either opens the scroller with
        // that item selected and only the cluster's visible items listed, or zooms so the whole
        // cluster fits.
        clusterManager!!.setOnClusterClickListener { cluster ->
            val position: LatLng = cluster.items.first().position
            if (CardType.shouldShowScroller(
                    position,
                    cluster
                )
            ) {
                selectedApartmentId = cluster.items.first().id!!
                loadCardIdsInView(cluster)
                    .subscribe {
                        showApartmentScrollerForCardIds?.invoke(position, it)
                    }
                    .addTo(disposables)
            } else {
                zoomToCluster(cluster)

            }
            true
        }
        googleMap.p(clusterManager)
        googleMap.m(clusterManager)

        // Updates the renderer and algorithm with the current zoom and position before the cluster
        // manager recomputes, then syncs the size labels and records the camera state.
        googleMap.j {
            m.a.a.a("On camera idle zoom level " + googleMap.cameraPosition.zoom)
            markerRenderer?.onZoomChanged(googleMap.cameraPosition.zoom)
            algorithm.onCameraPositionChanged(googleMap.cameraPosition)
            clusterManager!!.onCameraIdle()
            if (!alwaysShowSizes) {
                val sizeLabelVisible =
                    googleMap.cameraPosition.zoom > 14.5F
                // Refreshes only when visibility flips. Zooming from 14 to 15 crosses 14.5 and
                // redraws every marker, while 15 to 16 does nothing.
                if (sizeLabelVisible != markerRenderer!!.isSizeLabelVisible()) {
                    markerRenderer?.configureLabelVisibility(sizeLabelVisible)
                    clusterManager!!.refresh()
                }
            } else {
                markerRenderer?.configureLabelVisibility(true)
            }
            currentMapCenter = googleMap.cameraPosition.target
            currentZoomLevel = googleMap.cameraPosition.zoom
            currentMapArea = googleMap.projection.visibleRegion
        }
    }

    /**
     * Fits the camera to every item in the cluster. The first position seeds a zero-size box, and
     * each later item widens it.
     */
    private fun zoomToCluster(cluster: Cluster<MapApartment>) {
        Observable.just(cluster)
            .W(g.a.x.a.b())
            .I(g.a.q.c.a.c())
            .map<LatLngBounds> {
                val first = it.items.first()
                var bounds: LatLngBounds =
                    LatLngBounds(
                        first.position,
                        first.position
                    )
                for (item in it.items.drop(1)) {
                    bounds = bounds.including(item.position)
                }
                bounds
            }
            .subscribe {
                // The variant with width and height computes the fit from this view's measured
                // size rather than the map's own layout.
                googleMapSubject.subscribe { googleMap ->
                    googleMap.b(
                        CameraUpdateFactory.newLatLngBounds(
                            it,
                            this@LordazoMapView.measuredWidth,
                            this@LordazoMapView.measuredHeight,
                            CardType.boundsPadding()
                        )
                    )
                }
            }
            .addTo(disposables)
    }

    /**
     * Fits the camera around every current pin once the map is ready. It does nothing when there
     * are no pins.
     */
    private fun refreshClusters() {
        googleMapSubject.subscribe { googleMap ->
            if (clusterItems.isNotEmpty()) {
                Observable.just(clusterItems.toList())
                    .W(g.a.x.a.b())
                    .I(g.a.q.c.a.c())
                    .map<LatLngBounds> {
                        val firstItem = it.first()
                        var bounds: LatLngBounds =
                            LatLngBounds(
                                firstItem.position,
                                firstItem.position
                            )
                        for (item in it) {
                            bounds = bounds.including(item.position)
                        }
                        bounds
                    }
                    .subscribe {
                        googleMap.b(
                            CameraUpdateFactory.newLatLngBounds(
                                it,
                                CardType.boundsPadding()
                            )
                        )
                    }
                    .addTo(disposables)
            }
        }
            .addTo(disposables)
    }

    /**
     * Builds the map and adds it as a child synchronously, but the map itself arrives later in the
     * async callback. Without both a saved center and a saved zoom, it opens at
     * CountryAccess.defaultLocation() at zoom 4.5.
     */
    fun initMap() {
        val googleMapOptions = GoogleMapOptions()
        val mapCenter = currentMapCenter
        if (mapCenter != null && currentZoomLevel != null) {
            googleMapOptions.camera(
                CameraPosition.fromLatLngZoom(
                    mapCenter,
                    currentZoomLevel!!
                )
            )
            // The camera came from saved state, so setPinsToMap will not refit it to the pins.
            cameraPositioned = true
        } else {
            googleMapOptions.camera(
                CameraPosition.fromLatLngZoom(
                    CountryAccess.defaultLocation(), 4.5F
                )
            )
        }
        initAlgorithm()
        mapView = MapView(context, googleMapOptions)
        mapView.b(null)
        mapView.getMapAsync { theGoogleMap ->
            theGoogleMap.f()?.a(false)
            theGoogleMap.f()?.b(false)
            theGoogleMap.f()?.c(false)
            theGoogleMap.f()?.e(false)
            // A 60 dp top padding shifts the map's controls and camera fitting below that band.
            theGoogleMap.setPadding(0, Dimensions.dpToPx(60), 0, 0)
            theGoogleMap
                .setOnCameraMoveStartedListener { i ->
                    if (i == 1) hideHorizontalScrollerIfVisible?.invoke()
                }
            theGoogleMap.o {
                hideHorizontalScrollerIfVisible?.invoke()
            }
            // Single-pin mode draws one plain marker and skips setupClusters, so every method that
            // uses clusterManager!! must not run in this mode.
            if (onlyShowSinglePin != null) {
                val pin = onlyShowSinglePin
                val location = LatLng(
                    pin!!.latitude,
                    pin.longitude
                )
                val markerIcon = createMarkerIcon(pin.size, true, false)
                val markerOptions = MarkerOptions().position(location).icon(markerIcon)
                theGoogleMap.addMarker(markerOptions)
            } else {
                setupClusters(theGoogleMap)
            }
            // onComplete is what releases the value, so all waiting subscriptions run at this
            // point.
            googleMapSubject.onNext(theGoogleMap)
            googleMapSubject.onComplete()
        }
        addView(
            mapView, LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Drops the renderer and cluster manager references after shutting down the map view.
     */
    fun onDestroy() {
        mapView.c()
        disposables.d()
        markerRenderer = null
        clusterManager = null
    }

    fun onPause() {
        mapView.f()
        mapView.e()
    }

    fun onResume() {
        mapView.d()
        mapView.g()
    }

    /**
     * Keeps the grid algorithm's size in step with the view. For example, l = 0 and r = 1080 give
     * a width of 1080.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        algorithm.setSize(r - l, b - t)
    }

    fun setMapType(mapType: Int) {
        googleMapSubject
            .subscribe { googleMap -> googleMap.mapType = mapType }
            .addTo(disposables)
    }

    /**
     * The flag is stored right away, even though the map change waits until the map is ready.
     */
    fun setMyLocationEnabled(value: Boolean) {
        googleMapSubject
            .subscribe { googleMap -> googleMap.i(value) }
            .addTo(disposables)
        myLocationEnabled = value
    }

    fun setOnMapClickListener(action: () -> Unit) {
        googleMapSubject
            .subscribe { googleMap -> googleMap.o {
                action.invoke()
            } }
            .addTo(disposables)
    }

    /**
     * Rebuilds every cluster item from the pins. An item is marked viewed when its id is in
     * viewedApartmentIds, and marked selected when it matches selectedApartmentId. Requires
     * cluster mode, because clusterManager is dereferenced with !!.
     */
    fun setPinsToMap(pins: List<ApartmentMapPin>) {
        googleMapSubject
            .map {
                pins.map { pin ->
                    val type: MapApartment.Type = if (viewedApartmentIds.contains(pin.id))
                        MapApartment.Type.APARTMENT_VIEWED
                    else
                        MapApartment.Type.APARTMENT

                    MapApartment(
                        pin.latitude,
                        pin.longitude,
                        type,
                        pin.id,
                        pin.size,
                        selected = selectedApartmentId != null && pin.id == selectedApartmentId
                    )
                }
            }
            .subscribe { apartments ->
                markerRenderer?.setPins(pins)

                // Clearing before adding makes the manager hold exactly the new list, so items
                // from earlier calls do not pile up.
                clusterManager!!.clearItems()
                clusterManager!!.addItems(apartments)

                clusterItems.clear()
                clusterItems.addAll(apartments)

                // The camera is fitted to the pins only the first time, unless initMap already
                // restored a saved camera.
                clusterManager!!.refresh()
                // Fit the camera to the pins only the first time they are shown
                if (!cameraPositioned) {
                    refreshClusters()
                    cameraPositioned = true
                }
            }
            .addTo(disposables)
    }

    /**
     * Named companion object used by both icon builders, so marker labels share NumberFormatter's
     * size format.
     */
    companion object SizeLabelFormatter {
        fun formatSizeLabel(size: Float): String = NumberFormatter.format(size)
    }
}
