package fi.lordazo.analytics.events.open.screen.feed.recommendations

import androidx.fragment.app.e_2

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

public class FeedApartmentMostPopularScreenEvent : OpenScreenEvent("/etusivu") {

    private val json: JsonObject = e_2.j("name", "most_popular_apartments", "@type", "View").apply {
        val screenObject = e_2.j(
            "@id",
            "sdrn:marketplacefi:frontpage:most_popular_apartments",
            "@type",
            "Frontpage"
        ).apply {
            addProperty("name", "home")
            // Overwrites the "@type" passed in above with the same value, since Gson keeps one
            // value per key.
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
