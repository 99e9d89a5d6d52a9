/*
 * Builds the analytics payload for a call click on the contact-realtor page as a fixed JSON tree
 * in which only the classified id varies. The tree is assembled once when the object is
 * constructed. The id appears as an SDRN id and a contentId in the single item, and again as the
 * target's contentId.
 */
package fi.lordazo.analytics.events.action.apartment.contact

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

class ContactCallEvent(classifiedId: Long) : ClickPulseEvent {
    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("intent", "Call")
        addProperty("name", "contact_realtor")
        addProperty("url", "/ota_yhteytta")
        add(
            "object",
            JsonObject().apply {
                addProperty("@id", "sdrn:oikotiefi:element:call")
                addProperty("@type", "UIElement")
                addProperty("name", "call")
                add(
                    "page",
                    JsonObject().apply {
                        addProperty("@id", "sdrn:oikotiefi:page:contact_realtor")
                        addProperty("@type", "Page")
                    },
                )
                add(
                    "items",
                    JsonArray().apply {
                        add(
                            JsonObject().apply {
                                addProperty("type", "ClassifiedAd")
                                // For classifiedId 42 this gives sdrn:oikotiefi:classified:42,
                                // while contentId holds the plain string 42.
                                addProperty("id", classifiedSdrnId(classifiedId))
                                addProperty("contentId", classifiedId.toString())
                            },
                        )
                    },
                )
            },
        )
        add(
            "target",
            JsonObject().apply {
                addProperty("name", "Intent to call")
                addProperty("@type", "PhoneContact")
                addProperty("contentId", classifiedId.toString())
            },
        )
        // Written inline rather than through addVertical, so the vertical carries realestate and a
        // type instead of common.
        add(
            "vertical",
            JsonObject().apply {
                addProperty("name", "realestate")
                addProperty("@type", "MarketplaceVertical")
            },
        )
    }
}
