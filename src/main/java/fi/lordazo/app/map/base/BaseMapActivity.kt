/*
 * Abstract base screen that hosts a Google map, a result list, a map settings panel with layer
 * tabs, and a flow for finding the user's location. onCreate builds the view manager and content
 * first, then a MapManager around the view manager's map fragment, and then restores the saved
 * zoom, center and settings visibility. When the map is ready, the activity collects view model
 * actions, selects the tab for the stored map mode and hands the map to the subclass through
 * onMapLoaded. refreshViewState works out which controls are visible from two flags plus the
 * config state. A location request either goes to the view model or launches a permission prompt,
 * and both launcher callbacks loop back into requestLocation.
 */
package fi.lordazo.app.map.base

import android.Manifest
import android.app.PendingIntent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import eu.zalnemex.androidutils.extensions.hide
import eu.zalnemex.androidutils.extensions.setVisible
import eu.zalnemex.androidutils.extensions.show
import fi.lordazo.app.apartments.list.ApartmentSearchType
import fi.lordazo.app.apartments.list.base.ApartmentListConfigState
import fi.lordazo.app.map.model.MapModePresentationModel
import fi.lordazo.base.activity.ActivityStarter
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.addOnTabSelected
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.hideKeyboard
import fi.lordazo.base.extensions.hideWithAnimation
import fi.lordazo.base.extensions.moveCamera
import fi.lordazo.base.extensions.showWithAnimation
import fi.lordazo.base.location.LocationPermissionManager
import fi.lordazo.base.map.OnMapReadyListener
import fi.lordazo.base.ui.snackbar.HasSnackbarPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarInViewGroupPlacement
import fi.lordazo.base.ui.snackbar.placement.SnackbarPlacement
import fi.lordazo.domain.actions.message.MessageData
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.apartment.Filter
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.domain.model.map.MapMode
import javax.inject.Inject

abstract class BaseMapActivity : BaseActivity(), HasSnackbarPlacement {

    var searchParams: ApartmentSearchParams? = null
    var searchType: ApartmentSearchType? = null
    /**
     * Read by refreshViewState for the current filter and search type.
     */
    @Inject
    lateinit var configState: ApartmentListConfigState

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    /**
     * Assigned in onCreate before anything else reads it, and the placement getter depends on it,
     * so reading either earlier throws.
     */
    lateinit var viewManager: BaseMapViewManager
    lateinit var mapManager: MapManager

    /**
     * When false, refreshViewState hides the list, draw and save-search buttons whatever the other
     * flags are.
     */
    abstract fun isSearchModeAvailable(): Boolean
    abstract fun onMapLoaded(googleMap: GoogleMap)
    /**
     * refreshViewState calls this on every call where showResults is false, including when it is
     * opening the settings panel.
     */
    open fun onMapSettingsHidden() { }
    open fun isOverlayEnabled() = false

    /**
     * Registered as a field initializer, which places registration before the activity starts. One
     * granted permission, fine or coarse, is enough. A missing map entry counts as denied.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        ) {
            requestLocation()
        } else {
            showLocationError()
        }
    }

    /**
     * A new placement is built on each read, targeting the view manager's snackbar container.
     */
    override val placement: SnackbarPlacement
        get() = SnackbarInViewGroupPlacement(viewManager.snackbarContainer)

    /**
     * Only RESULT_OK retries the location request; a cancelled settings prompt ends the flow
     * silently.
     */
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            requestLocation()
        }
    }

    val viewModel: BaseMapViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewManager = BaseMapViewManager(this)
        setupContentView()
        // Must follow the view manager's creation because MapManager is built from its map
        // fragment.
        mapManager = MapManager(viewManager.mapFragment)
        mapManager.mapReadyListener = OnMapReadyImpl()
        savedInstanceState?.let {
            // Falls back to 4.5f when no zoom was saved, which happens when the map was not ready
            // at save time.
            mapManager.pendingZoom = it.getFloat(STATE_ZOOM, 4.5f)
            // The typed getParcelable is used only above TIRAMISU, so API 33 itself takes the
            // untyped path. Either way a value that is not a LatLng leaves the pending center
            // unset.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(STATE_POSITION, LatLng::class.java)?.let { latLng ->
                    mapManager.pendingCenter = latLng
                }
            } else {
                (it.getParcelable<Parcelable>(STATE_POSITION) as? LatLng)?.let { latLng ->
                    mapManager.pendingCenter = latLng
                }
            }

            // Reopens the settings panel. Because showResults defaults to false, this also
            // triggers onMapSettingsHidden.
            if (it.getBoolean(STATE_MAP_SETTINGS_VISIBLE)) {
                refreshViewState(mapSettingsState = true)
            }
        }
        with(viewManager) {
            toolbar.also {
                it.setBackClickListener { onBackPressedDispatcher.onBackPressed() }
                it.setSearchClickListener(MapActivityActions(this@BaseMapActivity, 1))
            }
            layerTabLayout.addOnTabSelected { tab -> onTabSelected(tab) }
            showResultsOnTheListButton.setOnClickListener(MapActivityClickListener(this@BaseMapActivity, 0))
            showFiltersButton.setOnClickListener(MapActivityClickListener(this@BaseMapActivity, 1))
            showMapLayersButton.setOnClickListener(MapActivityClickListener(this@BaseMapActivity, 2))
            closeMapSettingsButton.setOnClickListener(MapActivityClickListener(this@BaseMapActivity, 3))
            locateButton.setOnClickListener(MapActivityClickListener(this@BaseMapActivity, 4))
            navigateButton.setOnClickListener(MapActivityClickListener(this@BaseMapActivity, 5))
        }
    }

    /**
     * Drops MapManager's references to the cluster renderer and manager once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapManager.clusterRenderer = null
        mapManager.clusterManager = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Zoom and target are written only when a map exists; otherwise onCreate restores the
        // default zoom and no center.
        outState.putBoolean(STATE_MAP_SETTINGS_VISIBLE, viewManager.mapSettingsLayout.visibility == View.VISIBLE)
        mapManager.googleMap?.cameraPosition?.zoom?.let { outState.putFloat(STATE_ZOOM, it) }
        mapManager.googleMap?.cameraPosition?.target?.let { outState.putParcelable(STATE_POSITION, it) }
    }

    /**
     * With both flags false, search mode available and NORMAL_SEARCH, the list is hidden, the FABs
     * show, and the draw, save and list buttons show. The filters badge shows if the filter is not
     * NONE. With mapSettingsState true, the settings layout shows, the FABs and badge hide, and
     * isSeekingVisible becomes false.
     */
    @Suppress("LongMethod")
    fun refreshViewState(
        showResults: Boolean = false,
        mapSettingsState: Boolean = false,
    ) = with(viewManager) {
        if (!showResults) onMapSettingsHidden()

        val searchModeAvailable = isSearchModeAvailable()
        val filter = configState.filterState.value
        val configSearchType = configState.searchType

        if (showResults) {
            recyclerView.showWithAnimation()
        } else {
            recyclerView.hideWithAnimation()
            recyclerView.hideKeyboard()
        }

        val isSeekingVisible = !showResults && !mapSettingsState &&
                searchModeAvailable &&
                configSearchType == ApartmentSearchType.NORMAL_SEARCH
        showResultsOnTheListButton setVisible isSeekingVisible

        // Allow only to change layers in map settings mode
        mapSettingsLayout setVisible mapSettingsState

        if (!showResults && !mapSettingsState) {
            fabButtons.show()
            filtersEnabledView setVisible (filter != Filter.NONE)
        } else {
            fabButtons.hide()
            filtersEnabledView.hide()
        }

        // The drawing tutorial needs both the view manager's drawingEnabled flag and the same
        // conditions as the other search controls.
        val isDrawingVisible = drawingEnabled && isSeekingVisible

        drawingTutorialPopup setVisible isDrawingVisible
        drawButton setVisible isSeekingVisible
        saveSearchButton setVisible isSeekingVisible
    }

    /* MAP */

    fun requestLocation() {
        // With permission the view model resolves the location. Without it both permissions are
        // requested, and a grant re-enters this method.
        if (LocationPermissionManager.hasLocationPermission(this)) {
            viewModel.requestLocation()
        } else {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            )
        }
    }

    /**
     * The tab position indexes viewModel.modes, so the tab order must match that list. The mode is
     * persisted before the view model is notified.
     */
    private fun onTabSelected(tab: TabLayout.Tab) {
        val selectedMode = viewModel.modes[tab.position]

        val mapMode = when (selectedMode) {
            MapModePresentationModel.NORMAL -> MapMode.NORMAL
            MapModePresentationModel.SATELLITE -> MapMode.SATELLITE
            MapModePresentationModel.HYBRID -> MapMode.HYBRID
        }
        viewModel.mapStorageManager.setMapMode(mapMode)
        viewModel.onTabSelected(selectedMode)
    }

    /**
     * Shown in the view manager's snackbar container, both for a denied permission and for
     * ShowLocationPermissionDeniedInfo.
     */
    fun showLocationError() {
        placement.show(
            MessageData(
                messageResId = fi.lordazo.base.R.string.location_cannot_be_determined
            )
        )
    }

    inner class OnMapReadyImpl : OnMapReadyListener {
        /**
         * Order matters here. Actions are collected only from this point, so map-touching actions
         * are handled after the map exists. The stored mode's tab is then selected, and only then
         * does the subclass get the map.
         */
        override fun onMapReady(googleMap: GoogleMap) {
            with(viewModel) {
                actions.collectWithLifecycle(this@BaseMapActivity) { handleAction(it) }
            }

            viewManager.layerTabLayout.also {
                val currentMode = viewModel.mapStorageManager.getMapMode()

                val presentationModel = when (currentMode) {
                    MapMode.NORMAL -> MapModePresentationModel.NORMAL
                    MapMode.SATELLITE -> MapModePresentationModel.SATELLITE
                    MapMode.HYBRID -> MapModePresentationModel.HYBRID
                }

                // indexOf gives -1 if the stored mode is missing from modes, and getTabAt then
                // yields no tab.
                val modeIndex = viewModel.modes.indexOf(presentationModel)
                it.selectTab(it.getTabAt(modeIndex), true)
            }

            onMapLoaded(googleMap)
        }

        /**
         * Runs with the activity as receiver, so the launchers, mapManager and showLocationError
         * are the activity's own.
         */
        private fun handleAction(viewAction: BaseMapViewAction) {
            with(this@BaseMapActivity) {
                when (viewAction) {
                    is BaseMapViewAction.CheckPermissions,
                    is BaseMapViewAction.RequestLocationPermission -> {
                        // Both actions take the same path through the permission check.
                        requestLocation()
                    }
                    is BaseMapViewAction.ShowCurrentUserLocation -> {
                        val location = viewAction.latLng

                        mapManager.run {
                            enableMyLocation()
                            // Enables the my-location layer, then centers the camera on the
                            // reported point at zoom 14.
                            googleMap!!.moveCamera(location, 14f)
                        }
                    }
                    is BaseMapViewAction.ShowEnableLocationSystemPrompt -> {
                        // The exception's resolution PendingIntent is launched as an intent
                        // sender, and its outcome lands in intentSenderLauncher's callback.
                        val exception = viewAction.exception
                        val pendingIntent: PendingIntent = exception.resolution
                        val intentSender = pendingIntent.intentSender
                        intentSenderLauncher.launch(
                            IntentSenderRequest.Builder(intentSender).build()
                        )
                    }
                    is BaseMapViewAction.LaunchNavigation -> ActivityStarter.openUrl(this@BaseMapActivity, viewAction.uri)
                    is BaseMapViewAction.SetMapMode -> mapManager.run { googleMap!!.mapType = viewAction.mode.googleMapType }
                    BaseMapViewAction.ShowLocationPermissionDeniedInfo -> showLocationError()
                }
            }
        }
    }

    companion object {
        /**
         * Bundle keys written in onSaveInstanceState and read back in onCreate.
         */
        const val STATE_ZOOM = "saved_state_zoom"
        const val STATE_POSITION = "saved_state_position"
        const val STATE_MAP_SETTINGS_VISIBLE = "saved_state_map_settings_visible"
    }
}
