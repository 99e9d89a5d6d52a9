/*
 * Builds a fixed click payload for choosing a previous search in the feed; it takes no input.
 */
package fi.lordazo.analytics.events.action.feed.search

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

class FeedPreviousSearchClickEvent() : ClickPulseEvent {

    override val eventJson: JsonObject =
        JsonObject().apply {
            addProperty("@type", "Click")
            add(
                "object",
                JsonObject().apply {
                    addProperty("@type", "SavedList")
                    addProperty("name", "previous search")
                    addProperty("url", "feed")
                }
            )
        }
}
