/*
 * Finishes setting up a Google map once it is ready, in one of two modes chosen by the mode
 * number. In mode 0 it casts the holder and item to the headline holder and map data, stores the
 * map on the holder, and turns off the UI controls and all gestures. It then adds one marker drawn
 * from the apartment size and routes map and marker taps through HeadlineMapListener. Any other
 * mode stores the map on the search holder and forwards map taps to the search binder. The casts
 * throw if the holder and item don't match the mode.
 */
package app.details.headline

import android.os.RemoteException
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import fi.lordazo.analytics.crash.CrashLoggerImpl
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineViewBinder
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentMapData
import fi.lordazo.app.search.adapter.binders.SearchMapBinder
import fi.lordazo.base.map.indicator.ApartmentSizeIndicator
import fi.lordazo.domain.model.map.ApartmentSizeIndicatorMode

/**
 * Callback for google map being ready
 *
 * @property holder headline holder (mode 0) or search map holder
 * @property item apartment map data (mode 0) or the search map binder
 * @property mode 0 for the apartment headline map, otherwise the search map
 */
internal class HeadlineMapReadyCallback(
    private val holder: RecyclerView.ViewHolder,
    private val item: Any,
    private val mode: Int
) : OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        when (mode) {
            0 -> {
                val headlineHolder = holder as ApartmentHeadlineViewBinder.Holder
                val data = item as ApartmentMapData
                CrashLoggerImpl.logMessage("google map received")
                // This is stored before the listeners below are set, because they are attached
                // through this holder field rather than the local map.
                headlineHolder.googleMap = map

                val delegate = map.uiSettings
                // Each setting is wrapped on its own, turning a RemoteException into the unchecked
                // RuntimeRemoteException so that the failure propagates out of onMapReady.
                try {
                    delegate.setCompassEnabled(false)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    delegate.setMapToolbarEnabled(false)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    delegate.setMyLocationButtonEnabled(false)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    delegate.setZoomControlsEnabled(false)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    delegate.setIndoorLevelPickerEnabled(false)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    // With all gestures off the map acts as a static preview, while taps still
                    // reach the click listeners set below.
                    delegate.setAllGesturesEnabled(false)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

                // The marker icon is a bitmap rendered from the apartment size in the default
                // indicator mode, then wrapped as a descriptor.
                val bitmap = ApartmentSizeIndicator.renderToBitmap(
                    data.size,
                    headlineHolder.context,
                    ApartmentSizeIndicatorMode.Default
                )
                val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                map.addMarker(
                    MarkerOptions().apply {
                        position(data.latLng)
                        icon(descriptor)
                    }
                )

                // Set click listeners for map and marker
                CrashLoggerImpl.logMessage("set click listeners")
                val binder = headlineHolder.binder
                headlineHolder.googleMap?.setOnMapClickListener(HeadlineMapListener(binder))
                headlineHolder.googleMap?.setOnMarkerClickListener(HeadlineMapListener(binder))
            }

            else -> {
                val searchHolder = holder as SearchMapBinder.Holder
                val binder = item as SearchMapBinder
                searchHolder.googleMap = map
                // This mode handles map taps only and adds no marker.
                map.setOnMapClickListener { binder.onMapClicked() }
            }
        }
    }
}
