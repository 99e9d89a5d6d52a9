/*
 * Runs a map screen that shows apartment pins, a swipeable carousel of apartment cards and
 * freehand area drawing. onCreate restores the selected apartment, the results stage and drawing
 * mode from the saved bundle, wires the carousel to mapManager and subscribes to the view models'
 * flows. onMapLoaded receives the GoogleMap, hooks the drawing controls to mapViewModel and
 * collects the pin, polygon and zoom flows. Selection is kept in step both ways: scrolling the
 * carousel selects a pin and moves the camera, and new card content scrolls to the selected pin's
 * card. onSaveInstanceState writes the three bundle keys that onCreate reads back.
 */
package fi.lordazo.app.map.multi

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import dagger.hilt.android.AndroidEntryPoint
import eu.zalnemex.androidutils.extensions.setVisible
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.analytics.model.survey.MapSurveyDisplaySource
import fi.lordazo.R
import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.app.details.apartment.ApartmentDetailsActivity
import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptViewModel
import fi.lordazo.app.favorites.FavoritesViewModel
import fi.lordazo.app.map.adapter.MapCarouselItemsAdapter
import fi.lordazo.app.map.adapter.MapListItem
import fi.lordazo.app.map.base.ApartmentsScrollListener
import fi.lordazo.app.map.base.BaseMapActivity
import fi.lordazo.app.map.multi.drawing.DrawingTouchListener
import fi.lordazo.app.map.multi.drawing.DrawnAreaList
import fi.lordazo.app.map.multi.type.NotificationMapManager
import fi.lordazo.app.map.multi.type.PredefinedItemsMapManager
import fi.lordazo.app.saved.SavedSearchViewAction
import fi.lordazo.app.saved.SavedSearchViewModel
import fi.lordazo.app.saved.searches.form.apartments.ApartmentSaveSearchFormActivity
import fi.lordazo.app.search.results.binders.apartment.ApartmentCardItem
import fi.lordazo.base.apartment.ApartmentCardActionListener
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.moveCamera
import fi.lordazo.base.formatter.SuffixResolver
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.apartment.Filter
import javax.inject.Inject
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Hilt injects fields such as suffixResolver during super.onCreate, through a Hilt base class that
 * extends BaseMapActivity.
 */
@AndroidEntryPoint(BaseMapActivity::class)
class MapActivity : Hilt_MapActivity() {
    companion object {
        /**
         * Each key is written in onSaveInstanceState and read back in onCreate.
         */
        private const val BUNDLE_SELECTED_APARTMENT_ID_KEY = "saved_state_selected_apartment_id"
        private const val BUNDLE_APARTMENT_LIST_KEY = "saved_state_apartment_list_visible"
        private const val DRAWING_IN_PROGRESS = "saved_state_drawing_in_progress"
    }

    @Inject
    lateinit var suffixResolver: SuffixResolver

    /**
     * The toggle is read once, on first use, and stays fixed for this activity instance.
     */
    private val mapEnabled by lazy {
        FeatureToggle.SHOW_MAP_MULTI.enabled
    }

    private val mapViewModel by viewModels<MapViewModel>()
    private val favoritesViewModel by viewModels<FavoritesViewModel>()
    private val savedSearchViewModel by viewModels<SavedSearchViewModel>()
    private val surveyPromptViewModel by viewModels<SurveyPromptViewModel>()

    /**
     * Built lazily, so suffixResolver is already injected when the adapter is first touched.
     * EventHandler receives the card clicks.
     */
    private val carouselItemsAdapter: MapCarouselItemsAdapter by lazy {
        MapCarouselItemsAdapter(suffixResolver, WeakReference(mapViewModel), EventHandler(), surveyPromptViewModel, surveyPromptViewModel)
    }

    /**
     * Always true, so isSearchModeAvailable always returns true.
     */
    private val apartmentListEnabled = true

    override fun isSearchModeAvailable() = apartmentListEnabled

    override fun isOverlayEnabled() = mapEnabled

    override fun onMapSettingsHidden() {
        with(carouselItemsAdapter) {
            // Replacing items does not notify the RecyclerView, so the carousel is redrawn
            // explicitly.
            items = emptyList()
            notifyDataSetChanged()
        }
    }

    override fun onMapLoaded(googleMap: GoogleMap) {
        // A local reference lets the apply button hand finished areas straight to the view model.
        val onDrawingFinish: (DrawnAreaList) -> Unit = mapViewModel::onDrawingFinish
        with(viewManager) {
            onDrawingModeEnable = mapViewModel::onDrawingModeEnable
            onDrawingModeDisable = mapViewModel::onDrawingCancel
            onMapModeChanged = mapViewModel::clearDrawnAreaList
            updateDrawButton()
            drawingViewManager.run {
                this.googleMap = googleMap
                clearOverlays()
                drawingLayout.setOnTouchListener(DrawingTouchListener(this))
                cancelDrawingButton.setOnClickListener {
                    // This invokes the onDrawingModeDisable callback set just above, which is
                    // mapViewModel::onDrawingCancel, and then leaves drawing mode.
                    onDrawingModeDisable?.invoke()
                    setDrawingMode(false)
                }
                applyDrawingButton.setOnClickListener {
                    // toList makes a new outer list, so the clear() in the polygonsState collector
                    // does not empty what the view model received. The inner point lists are still
                    // shared.
                    onDrawingFinish(DrawnAreaList(areaPointLists.toList()))
                    setDrawingMode(false)
                }
            }
        }

        mapViewModel.run {
            pinsStateFlow.collectWithLifecycle(this@MapActivity) { pinsViewState ->
                when (pinsViewState) {
                    is MapPinsViewState.Content -> {
                        // The camera fits all pins only when the state asks for it and no drawing
                        // is in progress. For example, updateCameraPosition true while drawing
                        // gives false, so the map does not jump under the user's finger.
                        val zoomToAll = pinsViewState.updateCameraPosition && !viewManager.drawingViewManager.drawing
                        mapManager.setPins(pinsViewState.pins, zoomToAll)
                        viewManager.horizontalProgress.setVisible(false)
                        val apartmentCount = pinsViewState.pins.size
                        val totalCount = pinsViewState.total
                        // Shows the loaded pin count against the total, for example 250 pins out
                        // of 1200 matches.
                        val text = getString(R.string.results_text, apartmentCount, totalCount)
                        viewManager.resultTextView.text = text
                    }
                    MapPinsViewState.Loading -> {
                        viewManager.horizontalProgress.setVisible(true)
                    }
                    is MapPinsViewState.Error -> {
                        // An error only hides the progress bar. The previous pins and result text
                        // stay.
                        viewManager.horizontalProgress.setVisible(false)
                    }
                }
            }

            polygonsState.collectWithLifecycle(this@MapActivity) {
                viewManager.drawingViewManager.run {
                    // The whole list is replaced, and each polygon becomes a mutable list so the
                    // drawing manager can edit its points.
                    areaPointLists.clear()
                    areaPointLists.addAll(it.polygons.map { polygon -> polygon.toMutableList() })
                    drawPolygons()
                }
                // The draw button is refreshed after the areas change.
                viewManager.updateDrawButton()
            }
            zoomFlow.collectWithLifecycle(this@MapActivity) { zoomLocation ->
                zoomLocation?.let {
                    val googleMap = mapManager.googleMap!!
                    // Centres on the requested location at the current zoom, then records it as
                    // the pending centre with zoom 10.
                    googleMap.moveCamera(it, googleMap.cameraPosition.zoom)
                    mapManager.run {
                        pendingCenter = it
                        pendingZoom = 10f
                    }
                    // The request is cleared once applied. A null value reaching this collector
                    // does nothing.
                    zoomHandler.zoomPosition.value = null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Load timing starts before any restore or subscription work.
        mapViewModel.performanceTracker.startMapLoad()
        viewManager.toolbar.setBackClickListener { finish() }

        val selectedApartmentId = savedInstanceState?.let {
            // getLong returns 0 for a missing key, so containsKey tells "no selection" apart from
            // a stored id.
            if (it.containsKey(BUNDLE_SELECTED_APARTMENT_ID_KEY)) {
                it.getLong(BUNDLE_SELECTED_APARTMENT_ID_KEY, 0L)
            } else {
                null
            }
        }
        if (selectedApartmentId != null) {
            mapManager.setSelectedApartment(selectedApartmentId)
        }

        if (savedInstanceState?.getBoolean(BUNDLE_APARTMENT_LIST_KEY, false) == true) {
            // If device rotated while in apartment selection stage, then restore to that stage
            refreshViewState(showResults = true)
            // mapManager.selectedId reflects the id restored just above, if there was one.
            val selectedApartment = mapManager.selectedId

            if (selectedApartment != null) {
                carouselItemsAdapter.run {
                    apartmentCardBinder.selectedId = selectedApartment
                    notifyDataSetChanged()
                }
            }
        }

        // We are drawing, so enable it
        if (savedInstanceState?.getBoolean(DRAWING_IN_PROGRESS, false) == true) {
            viewManager.setDrawingMode(true)
        }

        // This must run before the survey block below, which reads sourceData with !!.
        surveyPromptViewModel.sourceData = MapSurveyDisplaySource

        with(viewManager) {
            // Only a normal search gets a working save-search button. Other search types reset the
            // views.
            if (configState.searchType == ApartmentSearchType.NORMAL_SEARCH) {
                saveSearchButton.setOnClickListener {
                    savedSearchViewModel.toggleSavedSearch()
                }
            } else {
                resetViews()
            }
        }

        // Only on first creation, not when restored from a saved state
        if (savedInstanceState == null) {
            // ID and notification searches prepare mapManager with the current params. Any other
            // type does nothing here.
            val searchParams = mapViewModel.searchParamsState.currentParams()
            when (configState.searchType) {
                ApartmentSearchType.ID_SEARCH -> PredefinedItemsMapManager()
                ApartmentSearchType.NOTIFICATION -> NotificationMapManager()
                else -> null
            }?.initialize(mapManager, searchParams)
        }

        lifecycleScope.launch {
            // The first lambda refreshes the view with results hidden. Viewport coordinates are
            // passed to mapViewModel.setViewportCoordinates.
            mapManager.initMap({ refreshViewState(showResults = false) }, mapViewModel::setViewportCoordinates)
        }

        viewManager.run {
            val carouselAdapter = carouselItemsAdapter
            recyclerView.adapter = carouselAdapter
            recyclerView.layoutManager = layoutManager.value
            // The carousel decoration uses the same orientation as the list's layout manager.
            carouselLayoutManager.value.orientation = layoutManager.value.orientation
            recyclerView.addItemDecoration(carouselLayoutManager.value)
            // When the listener reports a card, that card's apartment becomes the selected pin,
            // the carousel highlight is updated, the apartment is marked as seen, and the camera
            // centres on it at the current zoom.
            recyclerView.addOnScrollListener(ApartmentsScrollListener(this, carouselAdapter) { item: MapListItem.ApartmentCard ->
                with(item.apartmentItem) {
                    val id = cardItem.id
                    mapManager.setSelectedApartment(id)

                    carouselItemsAdapter.run {
                        apartmentCardBinder.selectedId = id
                        notifyDataSetChanged()
                    }

                    // Seen ids come back through seenItemsFlow into mapManager.viewedIds.
                    mapViewModel.markApartmentAsSeen(id)

                    val googleMap = mapManager.googleMap!!
                    googleMap.moveCamera(coordinates, googleMap.cameraPosition.zoom)
                }
            })
            // Snapping makes each scroll settle on a single card.
            snapHelper.attachToRecyclerView(recyclerView)

            // Any map manager change loads the cards of the given ids and switches the view into
            // the results state.
            mapManager.onChange = { _, ids ->
                mapViewModel.getApartments(ids)
                refreshViewState(showResults = true)
            }

            drawingTutorialPopup.setOnClickListener {
                setDrawingMode(true)
            }
        }

        // The warning appears only for a normal search with more than 10,000 results, and only on
        // first creation, so it is not shown again after rotation. For example, a totalCount of
        // 12,000 shows it and 10,000 does not.
        if (configState.searchType == ApartmentSearchType.NORMAL_SEARCH && mapViewModel.resultsState.dataResult.let { it != null && it.totalCount > 10_000 }) {
            if (savedInstanceState == null) {
                viewManager.tooBigSearchView.show()
            }
        }

        // Favorites toggled on this screen are recorded with the Map source.
        favoritesViewModel.togglingFavoriteSource = AddingFavoriteSource.Map

        surveyPromptViewModel.run {
            // sourceData was set earlier in onCreate, so it is non-null here.
            val surveyType = sourceData!!.getSurveyType()
            if (showSurveyResolver.shouldShowSurvey(surveyType)) {
                fetchSurvey()
            }
        }

        mapViewModel.run {
            viewStateFlow.collectWithLifecycle(this@MapActivity) {
                when (it) {
                    is MapViewState.Content -> {
                        with(carouselItemsAdapter) {
                            items = it.items
                            notifyDataSetChanged()
                        }

                        val selectedId = mapManager.selectedId
                        if (selectedId != null) {
                            val items = it.items
                            // Finds the card whose id matches the selected pin.
                            val index = items.indexOfFirst { item ->
                                item is MapListItem.ApartmentCard && item.apartmentItem?.cardItem?.id == selectedId
                            }
                            viewManager.run {
                                recyclerView.scrollToPosition(index)
                                // The post runs after layout, so the width is known. The offset is
                                // half of it, negated; a width of 1080 gives -540.
                                recyclerView.post {
                                    layoutManager.value.scrollToPositionWithOffset(
                                        index, -recyclerView.width / 2
                                    )
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
            // Seen ids are passed to the map manager.
            seenItemsFlow.collectWithLifecycle(this@MapActivity) { seenItems ->
                mapManager.viewedIds = seenItems
            }
            // The filter indicator is visible for any filter other than NONE.
            filterFlow.collectWithLifecycle(this@MapActivity) { filter ->
                viewManager.filtersEnabledView.setVisible(filter != Filter.NONE)
            }
            searchParamsTag.collectWithLifecycle(this@MapActivity) { searchOptions ->
                viewManager.toolbar.setSelectedSearchOptions(searchOptions)
            }
            actionFlow.collectWithLifecycle(this@MapActivity) { action ->
                when (action) {
                    MapViewAction.ShowDrawingExplanationToast -> {
                        Toast.makeText(this@MapActivity, R.string.map_drawing_explanation, Toast.LENGTH_LONG).show()
                    }
                }
            }
            // The stored map state turns drawing on or off and shows or hides the drawing tutorial
            // popup with it.
            storedMapStateFlow.collectWithLifecycle(this@MapActivity) { mapStored ->
                viewManager.run {
                    drawingEnabled = mapStored
                    drawingTutorialPopup.setVisible(mapStored)
                }
            }
        }

        favoritesViewModel.run {
            // Every favorites action, whatever its type, opens the login wall.
            actionFlow.collectWithLifecycle(this@MapActivity) {
                showLoginWall()
            }
        }

        savedSearchViewModel.run {
            // The button's checked state follows the saved-search state.
            savedStateFlow.collectWithLifecycle(this@MapActivity) { isOn ->
                viewManager.saveSearchButton.isChecked = isOn
            }
            actions.collectWithLifecycle(this@MapActivity) { action ->
                when (action) {
                    SavedSearchViewAction.ShowLoginPrompt -> showLoginWall()
                    SavedSearchViewAction.ShowSaveSearchForm -> {
                        // The save-search form is opened with both optional arguments null.
                        ApartmentSaveSearchFormActivity.start(this@MapActivity, null, null)
                    }
                }
            }
        }

        // Pins are requested last, after every collector is registered.
        mapViewModel.getMapPins()
    }

    override fun onResume() {
        super.onResume()
        // These are the params from the view model's current search state. They are compared below
        // with mapViewModel.searchParams.
        val oldSearchParams = mapViewModel.searchParamsState.currentParams()
        // If both searchParams and searchType are set, they are applied to configState and pins
        // reload. Both are then nulled, so this branch runs once per hand-over.
        if (searchParams != null && searchType != null) {
            with(configState) {
                this.searchType = this@MapActivity.searchType!!
                setSearchParams(this@MapActivity.searchParams!!)
                isLoading.value = true
            }
            mapViewModel.getMapPins()
            searchParams = null
            searchType = null
        } else if (mapViewModel.searchParams != oldSearchParams) {
            mapViewModel.getMapPins()
            mapViewModel.searchParams = oldSearchParams
        }
        // Runs on every resume, after the pin checks.
        savedSearchViewModel.validatePendingActions()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when a pin is selected, which matches the containsKey check in onCreate.
        mapManager.selectedId?.let { outState.putLong(BUNDLE_SELECTED_APARTMENT_ID_KEY, it) }
        // The carousel's visibility marks whether the screen was in the results stage.
        outState.putBoolean(BUNDLE_APARTMENT_LIST_KEY, viewManager.recyclerView.isVisible)
        outState.putBoolean(DRAWING_IN_PROGRESS, viewManager.drawingViewManager.drawing)
    }

    /**
     * Receives clicks from the carousel cards through the adapter.
     */
    inner class EventHandler : ApartmentCardActionListener {
        override fun onItemClick(item: ApartmentCardItem) {
            // The drawing event is sent with the formatted price before the details screen opens.
            // A missing city is sent as an empty string.
            val formattedPrice = item.formatPrice(this@MapActivity, suffixResolver)
            mapViewModel.drawingOnMapEventSender.sendDrawing(
                item.id,
                item.city.orEmpty(),
                item.area,
                formattedPrice
            )
            ApartmentDetailsActivity.start(this@MapActivity, item.id)
        }

        /**
         * The toggle's outcome, such as a login wall, arrives through
         * favoritesViewModel.actionFlow.
         */
        override fun onApartmentFavoriteClick(id: Long) {
            favoritesViewModel.toggleApartmentFavorite(id)
        }
    }
}
