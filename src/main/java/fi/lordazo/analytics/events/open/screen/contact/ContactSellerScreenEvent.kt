/*
 * Builds a fixed view payload for the contact-realtor page once, at construction, and exposes it
 * through payload. Only contentId varies between instances, and the same name string goes both to
 * the base class and into the nested object.
 */
package fi.lordazo.analytics.events.open.screen.contact

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

public class ContactSellerScreenEvent(contentId: Long) : OpenScreenEvent("contact_realtor") {

    private val json: JsonObject = JsonObject().apply {
        addProperty("@type", "View")
        val screenObject = JsonObject().apply {
            addProperty("@id", "sdrn:marketplacefi:page:contact_realtor")
            addProperty("@type", "Page")
            // Stored as a string, so contentId 42 gives "42".
            addProperty("contentId", contentId.toString())
            addProperty("layout", "list")
            addProperty("name", "contact_realtor")
            addProperty("url", "/ota_yhteytta")
        }
        add("object", screenObject)
        val vertical = JsonObject().apply {
            addProperty("name", "realestate")
            addProperty("@type", "MarketplaceVertical")
        }
        add("vertical", vertical)
    }

    override val payload: JsonObject
        get() = json
}
