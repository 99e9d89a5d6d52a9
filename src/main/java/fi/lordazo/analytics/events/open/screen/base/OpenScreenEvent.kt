/*
 * Supplies a default page view payload whose id and name both come from targetId, with the
 * realestate vertical. Subclasses may replace payload entirely.
 */
package fi.lordazo.analytics.events.open.screen.base

import com.google.gson.JsonObject

abstract class OpenScreenEvent(
    targetId: String,
) : OpenScreenPulseEvent {

    override val payload: JsonObject =
        JsonObject().apply {
            addProperty("@type", "View")
            add(
                "object",
                JsonObject().apply {
                    // A targetId of home gives the id sdrn:oikotiefi:page:home.
                    addProperty("@id", "sdrn:oikotiefi:page:$targetId")
                    addProperty("@type", "Page")
                    addProperty("name", targetId)
                },
            )
            add(
                "vertical",
                JsonObject().apply {
                    addProperty("name", "realestate")
                    addProperty("@type", "MarketplaceVertical")
                },
            )
        }
}
