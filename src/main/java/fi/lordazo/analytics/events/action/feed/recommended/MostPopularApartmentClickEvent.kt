/*
 * Builds the analytics click payload for opening a most-popular apartment shown on the home
 * frontpage. The nested JSON is assembled once at construction. The classified id passed in is the
 * only input, and it feeds the target object.
 */
package fi.lordazo.analytics.events.action.feed.recommended

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

class MostPopularApartmentClickEvent(
    classifiedId: Long,
) : ClickPulseEvent {

    /**
     * Built eagerly in the initializer; the same mutable JsonObject is returned on every access
     * for the life of the instance.
     */
    override val eventJson: JsonObject =
        JsonObject().apply {
            addProperty("@type", "Click")
            addProperty("intent", "Open")
            addProperty("name", "home_navigation")
            add(
                "object",
                JsonObject().apply {
                    // Shared with MostPopularJobClickEvent; only the object name and the vertical
                    // name tell the apartment and job payloads apart.
                    addProperty("@id", "sdrn:oikotiefi:element:snippet_ads")
                    addProperty("@type", "UIElement")
                    addProperty("name", "snippet_ads_realestate")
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
                    // The target id is derived from classifiedId through classifiedSdrnId; no
                    // other field depends on the id.
                    addProperty("id", classifiedSdrnId(classifiedId))
                    addProperty("type", "ClassifiedAd")
                }
            )
            add(
                "vertical",
                JsonObject().apply {
                    addProperty("name", "realestate")
                    addProperty("@type", "MarketplaceVertical")
                }
            )
        }
}
