/*
 * Describes a click on the start drawing button on the map as a Gson payload with intent Create
 * and no target, built once at construction.
 */
package fi.lordazo.analytics.events.action.map.drawing

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.action.ClickPulseEvent

class StartDrawingOnMapClickEvent : ClickPulseEvent {

    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("name", "Draw on map")
        // Shares name and intent with the heart click event; only the object's id and name
        // distinguish them.
        addProperty("intent", "Create")
        add("object", JsonObject().apply {
            addProperty("@type", "UIElement")
            addProperty("@id", elementSdrnId("start_drawing_button"))
            addProperty("name", "start_drawing_button")
            addProperty("url", "map")
        })
        addVertical()
    }

    companion object
}
