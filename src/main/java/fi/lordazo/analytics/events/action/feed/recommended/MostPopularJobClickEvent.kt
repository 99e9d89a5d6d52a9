/*
 * Builds the analytics click payload for opening a most-popular job on the home frontpage. It
 * mirrors the apartment variant, which uses the same snippet_ads element. The object name and the
 * vertical differ, and the classified id fills the target.
 */
package fi.lordazo.analytics.events.action.feed.recommended

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

class MostPopularJobClickEvent(
    classifiedId: Long,
) : ClickPulseEvent {

    /**
     * Constructed once in the initializer, so repeated reads yield one shared, mutable JsonObject.
     */
    override val eventJson: JsonObject =
        JsonObject().apply {
            addProperty("@type", "Click")
            addProperty("intent", "Open")
            addProperty("name", "home_navigation")
            add(
                "object",
                JsonObject().apply {
                    addProperty("@id", "sdrn:oikotiefi:element:snippet_ads")
                    addProperty("@type", "UIElement")
                    // This name and the "jobs" vertical below are the only values that differ from
                    // MostPopularApartmentClickEvent's payload.
                    addProperty("name", "snippet_ads_jobs")
                    add(
                        "page",
                        JsonObject().apply {
                            addProperty("@id", "sdrn:oikotiefi:frontpage:home")
                            addProperty("@type", "Frontpage")
                        }
                    )
                }
            )
            add(
                "target",
                JsonObject().apply {
                    // classifiedId is used only here, during initialization; it is not kept as a
                    // property.
                    addProperty("id", classifiedSdrnId(classifiedId))
                    addProperty("type", "ClassifiedAd")
                }
            )
            add(
                "vertical",
                JsonObject().apply {
                    addProperty("name", "jobs")
                    addProperty("@type", "MarketplaceVertical")
                }
            )
        }
}
