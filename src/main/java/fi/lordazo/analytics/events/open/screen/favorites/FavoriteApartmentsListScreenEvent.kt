package fi.lordazo.analytics.events.open.screen.favorites

import androidx.fragment.app.e_2

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenPulseEvent

/**
 * Implements OpenScreenPulseEvent directly, so no screen name is passed in, unlike the
 * OpenScreenEvent subclasses.
 */
public class FavoriteApartmentsListScreenEvent : OpenScreenPulseEvent {

    private val json: JsonObject = e_2.i("@type", "View").apply {
        val screenObject = e_2.j("@id", "sdrn:marketplacefi:page:favorite_ads", "@type", "Page").apply {
            addProperty("name", "favorite ads")
            addProperty("url", "suosikit/ilmoitukset")
        }
        // Uses the "common" vertical rather than "realestate", like the feed and map screens.
        val vertical = e_2.g(this, "object", screenObject, "name", "common").apply {
            addProperty("@type", "MarketplaceVertical")
        }
        add("vertical", vertical)
    }

    override val payload: JsonObject
        get() = json

    public companion object
}
