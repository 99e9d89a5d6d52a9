/*
 * Holds a fixed bounding box and a helper that rasterizes a drawable resource into a map marker
 * descriptor.
 */
package fi.lordazo.base.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object MapUtil {

    /**
     * Southwest corner at 60N 21E, northeast corner at 70N 31.5E.
     */
    val FINLAND_BOUNDS = LatLngBounds(
        LatLng(60.0, 21.0), // SW
        LatLng(70.0, 31.5) // NE
    )

    fun createDescriptorFromDrawable(@DrawableRes drawable: Int, context: Context): BitmapDescriptor {
        // The non-null assertion throws if the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, drawable)!!
        // Bounds must be set before draw, or the drawable paints into an empty rectangle; the
        // bitmap takes the same intrinsic size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bm = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bm)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bm)
    }
}
