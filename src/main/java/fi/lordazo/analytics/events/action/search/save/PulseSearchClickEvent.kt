/*
 * Base for saved-search click events. Its payload has the given type as @type and a SavedList
 * object with the given name and category and the fixed url search. Subclasses may replace
 * eventJson entirely.
 */
package fi.lordazo.analytics.events.action.search.save

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

abstract class PulseSearchClickEvent(
    type: String, objectName: String, pulseCategory: String
) : ClickPulseEvent {
    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", type)
        add("object", JsonObject().apply {
            addProperty("@type", "SavedList")
            addProperty("name", objectName)
            addProperty("url", "search")
            addProperty("category", pulseCategory)
        })
    }
}
