/*
 * Holds the shared state of map drawing mode: views from the map screen binding, the drawing flag,
 * one LatLng list per stroke, and the map overlays built from them. DrawingTouchListener fills the
 * lists and adds preview polylines. drawPolygons then replaces all overlays with one filled
 * polygon per non-empty stroke. googleMap is lateinit and must be assigned before either of them
 * runs.
 */
package fi.lordazo.app.map.multi.drawing

import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import eu.zalnemex.androidutils.extensions.getColorRes
import fi.lordazo.R
import fi.lordazo.databinding.ActivityMapViewBinding

internal class DrawingViewManager(binding: ActivityMapViewBinding) {

    val drawingLayout: FrameLayout = binding.drawingLayout
    val drawOnMapButton = binding.drawOnMapButton
    val drawOnMapButtonsLayout = binding.drawOnMapButtonsLayout.root
    val cancelDrawingButton = binding.drawOnMapButtonsLayout.cancelDrawingButton
    val applyDrawingButton = binding.drawOnMapButtonsLayout.applyDrawingButton
    /**
     * While true, the touch listener records strokes and consumes touches.
     */
    var drawing = false

    val polylines = ArrayList<Polyline>()
    val polygons = ArrayList<Polygon>()
    /**
     * Gets one list per stroke, started on each press; after a press, currentPoints refers to the
     * newest entry.
     */
    val areaPointLists = ArrayList<MutableList<LatLng>>()

    var currentPoints = arrayListOf<LatLng>()

    lateinit var googleMap: GoogleMap
    val strokeColor = binding.root.context.getColorRes(R.color.color_house_up_orange)
    /**
     * An alpha of 50 out of 255 makes the fill about 20% opaque over the same orange resource as
     * the stroke.
     */
    val fillColor = ColorUtils.setAlphaComponent(
        ContextCompat.getColor(binding.root.context, R.color.color_house_up_orange),
        50
    )

    /**
     * Removes every polyline and polygon from the map and drops their handles. areaPointLists is
     * left as it is, so the strokes can be drawn again.
     */
    fun clearOverlays() {
        for (line in polylines) {
            line.remove()
        }
        polylines.clear()

        for (polygon in polygons) {
            polygon.remove()
        }
        polygons.clear()
    }

    fun drawPolygons() {
        clearOverlays()
        // Empty lists are skipped, and each remaining stroke becomes one polygon. The map joins a
        // polygon's last point back to its first.
        areaPointLists.filter { it.isNotEmpty() }.map {
            PolygonOptions()
                .addAll(it)
                .strokeColor(strokeColor)
                .strokeWidth(7f)
                .fillColor(fillColor)
        }.forEach {
            polygons.add(googleMap.addPolygon(it))
        }
    }
}
