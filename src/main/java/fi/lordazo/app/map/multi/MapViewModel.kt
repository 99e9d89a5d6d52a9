/*
 * Backs a map screen: it loads apartment pins for the visible viewport, loads apartment details
 * for chosen ids, and turns areas drawn on the map into the search's geo locations. Setting a
 * viewport leads to getMapPins, which runs the use case on the injected dispatcher and publishes
 * Loading and then the result into pinsState. The shared ApartmentSearchParamsState links the
 * parts: a finished drawing writes geoData into it, polygonsState maps it back to LatLng lists,
 * and clearing removes it. No pin request is made until a viewport has been set.
 */
package fi.lordazo.app.map.multi

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.map.drawing.DrawingOnMapEventSenderImpl
import fi.lordazo.analytics.performance.map.MapPerformanceTrackerImpl
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.apartments.list.base.ApartmentListResultsState
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.map.multi.drawing.DrawnAreaList
import fi.lordazo.app.map.zoom.MapZoomHandler
import fi.lordazo.base.apartment.ApartmentFavoritesDataProvider
import fi.lordazo.base.cache.SeenItemsState
import fi.lordazo.base.providers.tablet.IsTabletProvider
import fi.lordazo.base.providers.tablet.IsTabletProviderImpl
import fi.lordazo.domain.analytics.event.senders.map.drawing.DrawingOnMapEventSender
import fi.lordazo.domain.analytics.performance.map.MapPerformanceTracker
import fi.lordazo.domain.main.favorites.FavoritesState
import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.apartment.params.inclusive.locations.GeoMultiPolygonData
import fi.lordazo.domain.model.apartment.params.inclusive.locations.PolygonCoordinates
import fi.lordazo.domain.model.map.ViewportCoordinates
import fi.lordazo.domain.storage.map.MapStorageManager
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import fi.lordazo.legacy.tag.ApartmentTagResolver
import fi.lordazo.repositories.seen.SeenItemsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tablet queries are delegated to the injected provider, and favorites are exposed as LiveData
 * through ApartmentFavoritesDataProvider.
 */
@HiltViewModel
internal class MapViewModel @Inject constructor(
    val searchParamsState: ApartmentSearchParamsState,
    private val useCase: MapUseCase,
    private val seenItemsRepository: SeenItemsRepository,
    seenItemsState: SeenItemsState,
    private val globalCoroutineScope: GlobalCoroutineScope,
    val resultsState: ApartmentListResultsState,
    private val configState: ApartmentListConfigState,
    favoritesState: FavoritesState,
    private val dispatcher: CoroutineDispatcher,
    isTabletProvider: IsTabletProviderImpl,
    private val mapStorageManager: MapStorageManager,
    private val mapZoomHandler: MapZoomHandler,
    performanceTracker: MapPerformanceTrackerImpl,
    drawingOnMapEventSender: DrawingOnMapEventSenderImpl
) : ViewModel(), ApartmentFavoritesDataProvider,
    IsTabletProvider by isTabletProvider {

    /**
     * The implementation is injected but exposed only through its interface type.
     */
    val performanceTracker: MapPerformanceTracker = performanceTracker
    val drawingOnMapEventSender: DrawingOnMapEventSender = drawingOnMapEventSender

    /**
     * Null until the first setViewportCoordinates call, and getMapPins does nothing while it is
     * null.
     */
    private var viewportCoordinates: ViewportCoordinates? = null
    /**
     * The last filter seen; null means no filter has arrived yet.
     */
    private var filter: Filter? = null
    /**
     * Snapshot taken at construction and refreshed only by setDrawnArea and clearDrawnAreaList.
     */
    var searchParams: ApartmentSearchParams = searchParamsState.currentParams()

    val seenItemsFlow = seenItemsState.seenItemsFlow

    // Reloads the pins whenever the filter changes after the first value
    val filterFlow: Flow<Filter> = configState.filterState.onEach { newFilter ->
        if (filter != null && filter !== newFilter) {
            // The check is by reference, so a new but equal Filter instance also reloads; since
            // onEach is lazy, this runs only while filterFlow is being collected.
            filter = newFilter
            getMapPins()
        } else {
            // The first emission, or the same instance again, is only recorded and does not
            // reload.
            filter = newFilter
        }
    }

    val zoomHandler = mapZoomHandler
    val zoomFlow = mapZoomHandler.zoomState

    /**
     * Starts as Loading, and requestApartmentsData sets Loading again before each fetch.
     */
    private val viewState: MutableStateFlow<MapViewState> = MutableStateFlow(MapViewState.Loading)
    val viewStateFlow: Flow<MapViewState> = viewState

    private val pinsState = MutableStateFlow<MapPinsViewState>(MapPinsViewState.Loading)
    val pinsStateFlow: Flow<MapPinsViewState> = pinsState

    /**
     * A rendezvous channel: send suspends until a collector receives, and receiveAsFlow hands each
     * action to one collector only.
     */
    private val actionChannel: Channel<MapViewAction> = Channel()
    val actionFlow = actionChannel.receiveAsFlow()

    val searchParamsTag: Flow<Int> = searchParamsState.paramsFlow.map {
        // apartmentTagResolver is declared further down, but this lambda runs only on collection,
        // after construction has finished.
        apartmentTagResolver.countTags(it)
    }

    /**
     * Example: a multipolygon of two 4-point polygons gives a DrawnAreaList of two 4-point LatLng
     * lists; missing geoData or multipolygon gives an empty list.
     */
    val polygonsState: Flow<DrawnAreaList> =
        searchParamsState.paramsFlow.map { parameters: ApartmentSearchParams ->
            DrawnAreaList(
                (parameters.inclusiveLocations.geoData?.multipolygon
                    ?.map { polygon ->
                        polygon.map { coordinates -> LatLng(coordinates.latitude, coordinates.longitude) }
                    })
                    .orEmpty()
            )
        }

    /**
     * Converted once, so every caller of getApartmentFavorites shares the same LiveData.
     */
    private val favoritesLiveData = favoritesState.mappedFavorites.asLiveData()

    override fun getApartmentFavorites(): LiveData<*> = favoritesLiveData

    private val storedMapState: MutableStateFlow<Boolean> = MutableStateFlow(mapStorageManager.isMapLoaded())
    val storedMapStateFlow: StateFlow<Boolean> = storedMapState.asStateFlow()

    private val apartmentTagResolver = ApartmentTagResolver

    private var isReady: Boolean = true

    private suspend fun requestApartmentsData(idList: List<Long>) {
        viewState.value = MapViewState.Loading
        // The use case runs on the injected dispatcher, and its result replaces Loading.
        viewState.value = withContext(dispatcher) { useCase.getApartments(idList) }
    }

    private suspend fun requestApartmentsPins(
        forceRefresh: Boolean,
        coordinates: ViewportCoordinates,
    ) {
        pinsState.value = MapPinsViewState.Loading
        pinsState.value = withContext(dispatcher) { useCase.getApartmentPins(forceRefresh, coordinates) }
        // Load timing ends only on Content; any other result leaves the tracker open.
        if (pinsState.value is MapPinsViewState.Content) performanceTracker.endMapLoad()
    }

    fun getMapPins(
        ignoreContentState: Boolean = true,
        forceRefresh: Boolean = true
    ) {
        // Requests only when a viewport is known and either the pins are not yet Content or
        // ignoreContentState is true. For example, getMapPins(ignoreContentState = false) while
        // pins are Content does nothing.
        if (
            viewportCoordinates != null && (pinsState.value !is MapPinsViewState.Content || ignoreContentState)
        ) {
            viewModelScope.launch {
                requestApartmentsPins(forceRefresh, viewportCoordinates!!)
            }
        }
    }

    /**
     * Viewport changes reload the pins without moving the camera.
     */
    fun setViewportCoordinates(coordinates: ViewportCoordinates) {
        // Stored first, because getMapPins reads this field.
        viewportCoordinates = coordinates
        // Keeps ignoreContentState true, so every viewport change reloads, but forceRefresh false
        // lets the use case skip a forced refresh.
        getMapPins(forceRefresh = false)
    }

    fun setDrawnArea(data: GeoMultiPolygonData) {
        // Replaces only geoData in the search params and keeps every other parameter.
        searchParams = searchParamsState.currentParams().run {
            copy(inclusiveLocations = inclusiveLocations.copy(geoData = data))
        }
        // Emits through paramsFlow, which redraws polygonsState and recounts searchParamsTag.
        searchParamsState.update(searchParams)
    }

    fun onDrawingModeEnable(enable: Boolean) {
        if (enable) {
            drawingOnMapEventSender.startDrawing()
            showDrawingExplanationToastIfNeeded()
        }
    }

    fun onDrawingCancel() {
        drawingOnMapEventSender.clearDrawing()
    }

    /**
     * The drawn areas become the search's geo locations, and the pins are searched inside them.
     */
    fun onDrawingFinish(areas: DrawnAreaList) {
        drawingOnMapEventSender.stopDrawing()
        // The reverse of the polygonsState mapping: each LatLng becomes PolygonCoordinates with
        // the same latitude and longitude.
        setDrawnArea(
            GeoMultiPolygonData(
                areas.polygons.map { polygon -> polygon.map { PolygonCoordinates(it.latitude, it.longitude) } }
            )
        )
        // Runs after the params update, with forceRefresh and ignoreContentState both true, so
        // pins reload even if Content is shown.
        getMapPins()
    }

    fun clearDrawnAreaList() {
        drawingOnMapEventSender.undoDrawing()
        searchParamsState.clearDrawnLocation()
        // Re-read after clearing so the snapshot matches the shared state.
        searchParams = searchParamsState.currentParams()
        getMapPins()
    }

    fun getApartments(idList: List<Long>) {
        viewModelScope.launch {
            requestApartmentsData(idList)
        }
    }

    fun markApartmentAsSeen(apartmentId: Long) {
        viewModelScope.launch {
            seenItemsRepository.markApartmentAsSeen(apartmentId)
        }
    }

    fun showDrawingExplanationToastIfNeeded() {
        viewModelScope.launch {
            // The toast is sent only when storage reports the map as visible; clearing the state
            // afterwards keeps it from showing again until that flag is set again.
            if (mapStorageManager.isMapVisible()) {
                actionChannel.send(MapViewAction.ShowDrawingExplanationToast)
                mapStorageManager.clearMapState()
            }
        }
    }
}
