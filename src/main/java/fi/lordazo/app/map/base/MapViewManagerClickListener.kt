/*
 * Click handler for the drawing controls. With clearDrawing set, it empties the stored areas and
 * polygons, redraws, reports the cleared list and refreshes the draw button; otherwise it turns
 * drawing mode on.
 */
package fi.lordazo.app.map.base

import android.view.View

class MapViewManagerClickListener(
    val clearDrawing: Boolean,
    val viewManager: BaseMapViewManager
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (clearDrawing) {
            val drawingViewManager = viewManager.drawingViewManager
            drawingViewManager.areas.clear()
            drawingViewManager.polygons.clear()
            drawingViewManager.redraw()
            viewManager.onClearDrawingAreaList()
            viewManager.updateDrawButton()
        } else {
            viewManager.setDrawingMode(true)
        }
    }
}
