/*
 * Callback type for receiving the GoogleMap instance once it is ready.
 */
package fi.lordazo.base.map

import com.google.android.gms.maps.GoogleMap

interface OnMapReadyListener {
    fun onMapReady(googleMap: GoogleMap)
}
