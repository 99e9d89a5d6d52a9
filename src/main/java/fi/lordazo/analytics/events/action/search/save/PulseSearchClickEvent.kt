package fi.lordazo.analytics.events.action.search.save

import androidx.fragment.app.e_2
import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

abstract class PulseSearchClickEvent(
    type: String, objectName: String, pulseCategory: String
) : ClickPulseEvent {
    override val eventJson: JsonObject = e_2.i("@type", type).apply {
        add("object", e_2.j("@type", "SavedList", "name", objectName).apply {
            addProperty("url", "search")
            addProperty("category", pulseCategory)
        })
    }
}
