/*
 * Declares the analytics calls that a map drawing sender must implement, and passes the
 * AnalyticsManager to BaseEventSender's constructor.
 */
package fi.lordazo.domain.analytics.event.senders.map.drawing

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager

abstract class DrawingOnMapEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    abstract fun startDrawing()

    abstract fun stopDrawing()

    /**
     * min and max are nullable, so an implementation must handle a drawing sent without one bound
     * or without both.
     */
    abstract fun sendDrawing(
        verticalId: Long,
        type: String,
        min: String?,
        max: String?,
    )

    abstract fun undoDrawing()

    abstract fun clearDrawing()
}
