/*
 * Builds the analytics payload for a leave-application click on the contact-realtor page, using
 * the same layout as the call event with a top-level url. Only the classified id varies; it fills
 * the item's SDRN id and contentId and the target's id and contentId. The target is typed
 * ExternalContent and named Go to webpage, while its id follows the message id form.
 */
package fi.lordazo.analytics.events.action.apartment.contact

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

class SubmitContactEvent(classifiedId: Long) : ClickPulseEvent {
    /**
     * Assembled once at construction; classifiedId feeds the item id, the target id and both
     * contentIds.
     */
    override val eventJson: JsonObject = JsonObject()
        .apply {
            addProperty("@type", "Click")
            addProperty("intent", "Apply")
            addProperty("name", "contact_realtor")
            addProperty("url", "/ota_yhteytta")
            add(
                "object",
                JsonObject().apply {
                    // Element id and name both use leave_application with an underscore, unlike
                    // the spaced name of the send-message element.
                    addProperty("@id", "sdrn:oikotiefi:element:leave_application")
                    addProperty("@type", "UIElement")
                    addProperty("name", "leave_application")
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
                    // For classifiedId 42 this yields sdrn:oikotiefi:message:42, the same id
                    // ContactMessageSentEvent puts on its target.
                    addProperty("id", "sdrn:oikotiefi:message:$classifiedId")
                    addProperty("type", "ExternalContent")
                    addProperty("name", "Go to webpage")
                    addProperty("contentId", classifiedId.toString())
                },
            )
            add(
                "vertical",
                JsonObject().apply {
                    // Hard-coded realestate; addVertical is not used.
                    addProperty("name", "realestate")
                    addProperty("@type", "MarketplaceVertical")
                },
            )
        }
}
