/*
 * Maps each map-drawing callback from DrawingOnMapEventSender to one click event and sends it
 * through the inherited trackEvent. Four methods take no arguments and build a new event on every
 * call. sendDrawing is the only one that forwards caller data.
 */
package fi.lordazo.analytics.events.senders.map.drawing

import fi.lordazo.analytics.events.action.map.drawing.CancelDrawingOnMapClickEvent
import fi.lordazo.analytics.events.action.map.drawing.ConfirmDrawingOnMapClickEvent
import fi.lordazo.analytics.events.action.map.drawing.MapApartmentClickEvent
import fi.lordazo.analytics.events.action.map.drawing.RemoveDrawnAreasClickEvent
import fi.lordazo.analytics.events.action.map.drawing.StartDrawingOnMapClickEvent
import fi.lordazo.domain.analytics.event.senders.map.drawing.DrawingOnMapEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import javax.inject.Inject

class DrawingOnMapEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager,
) : DrawingOnMapEventSender(manager = analyticsManager) {

    override fun startDrawing() {

        trackEvent(StartDrawingOnMapClickEvent())
    }

    override fun stopDrawing() {
        // Stopping is recorded as a confirm click, not as a separate stop event.
        trackEvent(ConfirmDrawingOnMapClickEvent())
    }

    /**
     * Null client or id values are passed to the event unchanged. Nothing is checked or defaulted
     * here.
     */
    override fun sendDrawing(apartmentId: Long, vertical: String, client: String?, id: String?) {
        // The apartment id, vertical, client and id are forwarded in this order as the event's
        // constructor arguments.
        trackEvent(MapApartmentClickEvent(apartmentId, vertical, client, id))
    }

    override fun undoDrawing() {
        // Undo is recorded as the event for removing drawn areas.
        trackEvent(RemoveDrawnAreasClickEvent())
    }


    override fun clearDrawing() {
        // Clearing is recorded as a cancel click, not as a removal.
        trackEvent(CancelDrawingOnMapClickEvent())
    }

}
