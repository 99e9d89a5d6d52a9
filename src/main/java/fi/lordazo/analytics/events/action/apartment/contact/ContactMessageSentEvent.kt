/*
 * Builds the analytics payload for a send-message click on the realtor message form, fixed except
 * for the classified id. It differs from the call event in three ways: url sits inside the object
 * rather than at the top level, the page is a Form, and the target is a Message with its own id.
 * The tree is created once at construction and kept for the instance's lifetime.
 */
package fi.lordazo.analytics.events.action.apartment.contact

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

class ContactMessageSentEvent(classifiedId: Long) : ClickPulseEvent {
    override val eventJson: JsonObject = JsonObject()
        .apply {
            addProperty("@type", "Click")
            addProperty("intent", "Send")
            addProperty("name", "contact_realtor")
            add(
                "object",
                JsonObject().apply {
                    addProperty("@id", "sdrn:oikotiefi:element:send_message")
                    addProperty("@type", "UIElement")
                    addProperty("name", "send message")
                    // Placed on the object, so consumers find no top-level url for this event.
                    addProperty("url", "/ota_yhteytta")
                    add(
                        "page",
                        JsonObject().apply {
                            addProperty("@id", "sdrn:oikotiefi:form:message_realtor")
                            addProperty("@type", "Form")
                        },
                    )
                    add(
                        "items",
                        JsonArray().apply {
                            add(
                                JsonObject().apply {
                                    addProperty("type", "ClassifiedAd")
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
                    // For classifiedId 42 the target id is sdrn:oikotiefi:message:42, alongside
                    // the item's sdrn:oikotiefi:classified:42.
                    addProperty("id", "sdrn:oikotiefi:message:$classifiedId")
                    addProperty("type", "Message")
                    addProperty("name", "Send message")
                    addProperty("contentId", classifiedId.toString())
                },
            )
            add(
                "vertical",
                JsonObject().apply {
                    // Set inline instead of by addVertical, which would write common as the name.
                    addProperty("name", "realestate")
                    addProperty("@type", "MarketplaceVertical")
                },
            )
        }
}
