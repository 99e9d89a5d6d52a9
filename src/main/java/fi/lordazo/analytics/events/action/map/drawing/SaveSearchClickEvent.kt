/*
 * Describes a click on the heart element on the map as a Gson payload with intent Create and no
 * target, built once at construction.
 */
package fi.lordazo.analytics.events.action.map.drawing

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.action.ClickPulseEvent

class SaveSearchClickEvent : ClickPulseEvent {

    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("name", "Draw on map")
        // Name and intent match the start drawing event, so only the object's heart id and name
        // tell the two apart.
        addProperty("intent", "Create")
        add("object", JsonObject().apply {
            addProperty("@type", "UIElement")
            addProperty("@id", elementSdrnId("heart"))
            addProperty("name", "heart")
            addProperty("url", "map")
        })
        addVertical()
    }

    companion object
}
