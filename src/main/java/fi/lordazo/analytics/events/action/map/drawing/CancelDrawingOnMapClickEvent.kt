/*
 * Describes a click on the map drawing cancel button as a Gson payload with intent Cancel and no
 * target, built once at construction.
 */
package fi.lordazo.analytics.events.action.map.drawing

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.action.ClickPulseEvent

class CancelDrawingOnMapClickEvent : ClickPulseEvent {

    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("name", "Draw on map")
        addProperty("intent", "Cancel")
        add("object", JsonObject().apply {
            addProperty("@type", "UIElement")
            // The element id is derived from the same string used as name below, so the two must
            // change together.
            addProperty("@id", elementSdrnId("drawing_canceled_button"))
            addProperty("name", "drawing_canceled_button")
            addProperty("url", "map")
        })
        addVertical()
    }

    companion object
}
