/*
 * Builds a constant view payload for the home front page once per instance, in the common
 * vertical. The base screen name is the url path "/etusivu", not the "home" name written inside
 * the object.
 */
package fi.lordazo.analytics.events.open.screen.feed

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

public class FeedScreenEvent : OpenScreenEvent("/etusivu") {

    private val json: JsonObject = JsonObject().apply {
        addProperty("@type", "View")
        val screenObject = JsonObject().apply {
            addProperty("@id", "sdrn:marketplacefi:frontpage:home")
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

    /**
     * Returns the instance's single JsonObject each time.
     */
    override val payload: JsonObject
        get() = json
}
