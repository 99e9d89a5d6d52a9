/*
 * Builds the view payload for the realtor message form once, at construction, with adId as its
 * only input. It differs from the contact page event in its form @id and @type but shares the same
 * url.
 */
package fi.lordazo.analytics.events.open.screen.contact

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent

public class SendContactSellerMessageScreenEvent(adId: Long) :
    OpenScreenEvent("message_realtor") {

    private val json: JsonObject = JsonObject().apply {
        addProperty("@type", "View")
        val screenObject = JsonObject().apply {
            addProperty("@id", "sdrn:marketplacefi:form:message_realtor")
            addProperty("@type", "Form")
            addProperty("layout", "list")
            addProperty("name", "message_realtor")
            addProperty("contentId", adId.toString())
            addProperty("url", "/ota_yhteytta")
        }
        add("object", screenObject)
        val vertical = JsonObject().apply {
            addProperty("@type", "MarketplaceVertical")
            addProperty("name", "realestate")
        }
        add("vertical", vertical)
    }

    /**
     * Returns the same JsonObject on every read, so a caller's edits to it persist.
     */
    override val payload: JsonObject
        get() = json
}
