/*
 * Forwards both map taps and marker taps to the headline binder's listener as one map-click event.
 */
package app.details.headline

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import fi.lordazo.app.details.apartment.adapter.headline.ApartmentHeadlineViewBinder

/**
 * Listener for map and marker clicks
 *
 * @property holder binder whose listener is notified
 */
internal class HeadlineMapListener(
    private val holder: ApartmentHeadlineViewBinder
) : GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        holder.listener.onMapClick()

        // Returning true consumes the marker click, so the map skips its default camera move and
        // info window.
        return true
    }

    override fun onMapClick(latLng: LatLng) {
        holder.listener.onMapClick()
    }
}
