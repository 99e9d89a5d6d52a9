/*
 * Builds a constant view payload for the most popular apartments list on the front page. Apart
 * from its @id, the nested object matches the home page event; the list is told apart by a name
 * property at the top level.
 */
package fi.lordazo.analytics.events.open.screen.feed.recommendations

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

public class FeedApartmentMostPopularScreenEvent : OpenScreenEvent("/etusivu") {

    private val json: JsonObject = JsonObject().apply {
        // Top-level name, beside @type, not inside the object.
        addProperty("name", "most_popular_apartments")
        addProperty("@type", "View")
        val screenObject = JsonObject().apply {
            addProperty("@id", "sdrn:marketplacefi:frontpage:most_popular_apartments")
            addProperty("@type", "Frontpage")
            addProperty("name", "home")
            addProperty("@type", "Frontpage")
            addProperty("url", "/etusivu")
        }
        add("object", screenObject)
        val vertical = JsonObject().apply {
            addProperty("name", "common")
            addProperty("@type", "MarketplaceVertical")
        }
        add("vertical", vertical)
    }

    override val payload: JsonObject
        get() = json
}
