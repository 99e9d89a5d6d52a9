/*
 * Describes a click on the button that removes drawn map areas, as a Gson payload with intent
 * Delete and no target, built once at construction.
 */
package fi.lordazo.analytics.events.action.map.drawing

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.action.ClickPulseEvent

class RemoveDrawnAreasClickEvent : ClickPulseEvent {

    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("name", "Draw on map")
        addProperty("intent", "Delete")
        add("object", JsonObject().apply {
            addProperty("@type", "UIElement")
            // Id and name share the same button string.
            addProperty("@id", elementSdrnId("remove_drawn_areas_button"))
            addProperty("name", "remove_drawn_areas_button")
            addProperty("url", "map")
        })
        addVertical()
    }

    companion object
}
