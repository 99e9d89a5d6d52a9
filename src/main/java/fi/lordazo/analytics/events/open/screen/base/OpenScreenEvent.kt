package fi.lordazo.analytics.events.open.screen.base

import com.google.gson.JsonObject

abstract class OpenScreenEvent(
    pageName: String,
) : OpenScreenPulseEvent {

    override val payload: JsonObject =
        JsonObject().apply {
            addProperty("@type", "View")
            add(
                "object",
                JsonObject().apply {
                    addProperty("@id", "sdrn:oikotiefi:page:$pageName")
                    addProperty("@type", "Page")
                    addProperty("name", pageName)
                },
            )
            add(
                "vertical",
                JsonObject().apply {
                    // Every page event that keeps this payload is reported under the realestate
                    // vertical.
                    addProperty("name", "realestate")
                    addProperty("@type", "MarketplaceVertical")
                },
            )
        }
}
