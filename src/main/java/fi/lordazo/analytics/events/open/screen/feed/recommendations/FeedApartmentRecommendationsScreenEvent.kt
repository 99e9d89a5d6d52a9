package fi.lordazo.analytics.events.open.screen.feed.recommendations

import androidx.fragment.app.e_2

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

/**
 * The count is sent as a string, e.g. 6 becomes "6". Zero is sent as "0".
 */
public class FeedApartmentRecommendationsScreenEvent(displayedItemCount: Int) :
    OpenScreenEvent("/etusivu") {

    private val json: JsonObject = e_2.i("name", "pulse_apartments_recommendations").apply {
        addProperty("items", displayedItemCount.toString())
    }.apply {
        addProperty("@type", "View")
    }.apply {
        val screenObject = JsonObject().apply {
            addProperty("@id", "sdrn:marketplacefi:frontpage:recommended_apartments")
            addProperty("@type", "Frontpage")
            addProperty("name", "home")
            // Second "@type" write on the same key, so only one value is kept.
            addProperty("@type", "Frontpage")
            addProperty("url", "/etusivu")
        }
        val vertical = e_2.g(this, "object", screenObject, "name", "common").apply {
            addProperty("@type", "MarketplaceVertical")
        }
        add("vertical", vertical)
    }

    override val payload: JsonObject
        get() = json
}
