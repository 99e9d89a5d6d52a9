/*
 * Turns finger strokes on the map overlay into geographic point lists while drawing mode is on.
 * Each touch position is converted from screen pixels to a LatLng through the map projection. A
 * press starts a new list in the shared areaPointLists, and moves extend it and draw polyline
 * previews. A release adds the last point and asks the manager to redraw everything as filled
 * polygons.
 */
package fi.lordazo.app.map.multi.drawing

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.math.roundToInt

internal class DrawingTouchListener(private val drawingViewManager: DrawingViewManager) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (drawingViewManager.drawing) {
            // The projection takes whole pixels, so a touch at x 120.6 is rounded to 121.
            val forwardedPoint = Point(event.x.roundToInt(), event.y.roundToInt())

            val projectedPoint = drawingViewManager.googleMap.projection.fromScreenLocation(forwardedPoint)

            val points = drawingViewManager.areaPointLists

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // The new list is both the current stroke and an entry in areaPointLists, so
                    // points later appended through currentPoints also land in that entry.
                    drawingViewManager.currentPoints = arrayListOf(projectedPoint)
                    points.add(drawingViewManager.currentPoints)
                }
                MotionEvent.ACTION_UP -> {
                    drawingViewManager.currentPoints.add(projectedPoint)
                    drawingViewManager.drawPolygons()
                }
                MotionEvent.ACTION_MOVE -> {
                    drawingViewManager.currentPoints.add(projectedPoint)

                    // On each move every stroke, not only the current one, becomes a 5-pixel
                    // polyline, and the handles are kept so clearOverlays can remove them.
                    points.map {
                        PolylineOptions()
                            .addAll(it)
                            .color(drawingViewManager.strokeColor)
                            .width(5f)
                    }.forEach {
                        drawingViewManager.polylines.add(drawingViewManager.googleMap.addPolyline(it))
                    }
                }
            }
        }
        // Returning false outside drawing mode leaves the touch unconsumed, so the map keeps its
        // own gestures.
        return drawingViewManager.drawing
    }
}
