/*
 * Builds a constant view payload for the favorite ads page, with no constructor inputs. It
 * implements OpenScreenPulseEvent instead of extending OpenScreenEvent, so no screen name goes to
 * a base constructor.
 */
package fi.lordazo.analytics.events.open.screen.favorites

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenPulseEvent

public class FavoriteApartmentsListScreenEvent : OpenScreenPulseEvent {

    private val json: JsonObject = JsonObject().apply {
        addProperty("@type", "View")
        val screenObject = JsonObject().apply {
            addProperty("@id", "sdrn:marketplacefi:page:favorite_ads")
            addProperty("@type", "Page")
            // This name uses a space, unlike the underscore in the @id.
            addProperty("name", "favorite ads")
            addProperty("url", "suosikit/ilmoitukset")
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

    public companion object
}
