/*
 * Describes confirming a drawn area on the map as a Gson payload built once at construction. The
 * payload is a click on the completion button whose target is the map listing.
 */
package fi.lordazo.analytics.events.action.map.drawing

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.action.ClickPulseEvent

class ConfirmDrawingOnMapClickEvent : ClickPulseEvent {

    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("name", "Draw on map")
        addProperty("intent", "Confirm")
        add("object", JsonObject().apply {
            addProperty("@type", "UIElement")
            addProperty("@id", elementSdrnId("drawing_completed_button"))
            addProperty("name", "drawing_completed_button")
            addProperty("url", "map")
        })
        // Unlike the cancel, remove and start drawing events in this package, this one carries a
        // target, and that target points at the map listing.
        add("target", JsonObject().apply {
            addProperty("@id", "sdrn:oikotiefi:listing:map")
            addProperty("@type", "Listing")
            addProperty("name", "draw_on_map")
        })
        addVertical()
    }

    companion object
}
