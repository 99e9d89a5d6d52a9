/*
 * Builds the view payload for the recommended apartments list on the front page, including how
 * many items were shown. The three chained apply blocks all act on the same JsonObject, so the
 * result is one flat object with name, items, @type, object and vertical at its top level.
 */
package fi.lordazo.analytics.events.open.screen.feed.recommendations

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

public class FeedApartmentRecommendationsScreenEvent(displayedItemCount: Int) :
    OpenScreenEvent("/etusivu") {

    private val json: JsonObject = JsonObject().apply {
        addProperty("name", "pulse_apartments_recommendations")
        // The count is sent as a string, so 6 becomes "6".
        addProperty("items", displayedItemCount.toString())
    }.apply {
        addProperty("@type", "View")
    }.apply {
        val screenObject = JsonObject().apply {
            addProperty("@id", "sdrn:marketplacefi:frontpage:recommended_apartments")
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
