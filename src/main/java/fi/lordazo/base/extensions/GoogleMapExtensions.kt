/*
 * Moves a GoogleMap camera at once, without animation, either to a point and zoom or to fit bounds
 * inside a given container size.
 */
package fi.lordazo.base.extensions

import android.util.Size
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The padding is computed once, on first use, and then reused.
 */
val cameraPadding by lazy {
    4.dpToPx()
}

fun GoogleMap.moveCamera(latLng: LatLng, zoom: Float) {
    moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
}

fun GoogleMap.moveCameraToBounds(bounds: LatLngBounds, containerSize: Size) {
    CameraUpdateFactory.newLatLngBounds(bounds, containerSize.width, containerSize.height, cameraPadding).apply {
        moveCamera(this)
    }
}
