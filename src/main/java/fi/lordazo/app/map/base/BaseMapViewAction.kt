/*
 * Lists the commands the map screen's logic can send to its view. They cover map mode, location
 * permission handling, showing the user's location, the system location prompt and navigation.
 * Because the class is sealed, a when over it can be exhaustive.
 */
package fi.lordazo.app.map.base

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng

import fi.lordazo.app.map.model.MapModePresentationModel

sealed class BaseMapViewAction {
    data class SetMapMode(val mode: MapModePresentationModel) : BaseMapViewAction()
    object RequestLocationPermission : BaseMapViewAction()
    object CheckPermissions : BaseMapViewAction()
    object ShowLocationPermissionDeniedInfo : BaseMapViewAction()
    data class ShowCurrentUserLocation(val latLng: LatLng) : BaseMapViewAction()
    /**
     * The exception carries the resolution that the view can start to ask the user to turn on
     * system location.
     */
    data class ShowEnableLocationSystemPrompt(val exception: ResolvableApiException) : BaseMapViewAction()
    data class LaunchNavigation(val uri: String) : BaseMapViewAction()
}
