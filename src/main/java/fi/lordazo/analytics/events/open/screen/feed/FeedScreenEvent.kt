package fi.lordazo.analytics.events.open.screen.feed

import androidx.fragment.app.e_2

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

/**
 * The screen name "/etusivu" is shared with both feed recommendation events, so only the payload
 * separates them.
 */
public class FeedScreenEvent : OpenScreenEvent("/etusivu") {

    private val json: JsonObject = e_2.i("@type", "View").apply {
        val screenObject = e_2.j("@id", "sdrn:marketplacefi:frontpage:home", "@type", "Frontpage").apply {
            addProperty("name", "home")
            // Gson keeps one value per key, so this replaces the "@type" set above with the same
            // value.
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
