package fi.lordazo.app.map.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.lordazo.analytics.events.senders.map.MapEventSenderImpl
import fi.lordazo.app.apartments.params.ApartmentSearchParamsState
import fi.lordazo.app.map.base.navigation.NavigationUrlProvider
import fi.lordazo.app.map.model.MapModePresentationModel
import fi.lordazo.base.location.LocationProvider
import fi.lordazo.base.location.LocationResult
import fi.lordazo.domain.storage.map.MapStorageManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presentation Layer
 * Provide presentation model to be displayed
 * and logic to control what is displayed
 */
@HiltViewModel
class BaseMapViewModel @Inject constructor(
    searchParamsState: ApartmentSearchParamsState,
    private val dispatcher: CoroutineDispatcher,
    private val locationProvider: LocationProvider,
    val mapStorageManager: MapStorageManager,
    private val navigationUrlProvider: NavigationUrlProvider,
    eventSender: MapEventSenderImpl
) : ViewModel() {

    /**
     * Rendezvous channel: each send suspends until the UI collects it, and receiveAsFlow hands
     * each action to only one collector, so actions are not replayed.
     */
    private val actionChannel = Channel<BaseMapViewAction>()
    val actions = actionChannel.receiveAsFlow()

    /**
     * Null until a location request succeeds; only requestLocation sets it here.
     */
    var currentLocation: LatLng? = null

    /**
     * Location of the apartment, used as the navigation destination
     */
    var apartmentLocation: LatLng? = null

    /**
     * Decides which action follows a successful location request
     */
    var requireLocationAction: RequireLocationAction? = null

    /**
     * Available map modes
     */
    val modes = MapModePresentationModel.values()

    init {
        // Runs once per ViewModel instance, so configuration changes do not track it again.
        eventSender.trackMapResultsOpened(searchParamsState.currentParams())
    }

    fun onNavigateClicked() {
        requireLocationAction = RequireLocationAction.GetCurrentLocation
        viewModelScope.launch {
            actionChannel.send(
                if (currentLocation == null) {
                    BaseMapViewAction.RequestLocationPermission
                } else {
                    buildLaunchNavigation()
                }
            )
        }
    }

    /**
     * Fetches the location from [LocationProvider] on [dispatcher] and sends the matching action to the UI
     */
    fun requestLocation() {
        viewModelScope.launch {
            // The lookup runs on dispatcher; the result is handled back in viewModelScope.
            when (val result = withContext(dispatcher) { locationProvider.getLastLocation() }) {
                is LocationResult.Success -> {
                    with(result.latLng) {
                        // Stored before onSuccessGetLocation because buildLaunchNavigation reads
                        // currentLocation and requires it to be set.
                        currentLocation = this
                        onSuccessGetLocation(this)
                    }
                }
                is LocationResult.Error.LocationDisabled -> actionChannel.send(
                    BaseMapViewAction.ShowEnableLocationSystemPrompt(result.exception)
                )
                else -> actionChannel.send(BaseMapViewAction.ShowLocationPermissionDeniedInfo)
            }
        }
    }

    /**
     * Based on the value of [requireLocationAction] process the type of (additional) [BaseMapViewAction]
     * to send to the UI
     */
    fun onSuccessGetLocation(location: LatLng) {
        viewModelScope.launch {
            // requireLocationAction must be set before this runs; GetCurrentLocation leads to
            // navigation, any other value only shows the user's location.
            actionChannel.send(
                when (requireLocationAction!!) {
                    RequireLocationAction.GetCurrentLocation -> buildLaunchNavigation()
                    else -> BaseMapViewAction.ShowCurrentUserLocation(location)
                }
            )
        }
    }

    /**
     * Builds the [BaseMapViewAction.LaunchNavigation] action with a Google Maps directions URL
     * from [currentLocation] (user) to [apartmentLocation] (destination); both must be set
     */
    private fun buildLaunchNavigation(): BaseMapViewAction.LaunchNavigation {
        val currentLatLng = currentLocation!!
        val apartmentLatLng = apartmentLocation!!
        // For current (60.17, 24.94) and apartment (60.45, 22.27) this gives
        // "...saddr=60.17,24.94&daddr=60.45,22.27".
        return BaseMapViewAction.LaunchNavigation(
            "http://maps.google.com/maps?saddr=${currentLatLng.latitude},${currentLatLng.longitude}" +
                "&daddr=${apartmentLatLng.latitude},${apartmentLatLng.longitude}"
        )
    }

    fun onTabSelected(mode: MapModePresentationModel) {
        viewModelScope.launch {
            actionChannel.send(BaseMapViewAction.SetMapMode(mode))
        }
    }

    fun onUserLocationButtonClicked() {
        requireLocationAction = RequireLocationAction.ShowCurrentLocation
        viewModelScope.launch {
            actionChannel.send(BaseMapViewAction.CheckPermissions)
        }
    }

}
