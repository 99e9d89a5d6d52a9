/*
 * Builds the analytics click payload for opening a recommended apartment from the home frontpage.
 * The whole nested JSON tree is built once, when the object is constructed. Only the target's id
 * varies; it comes from the classified id.
 */
package fi.lordazo.analytics.events.action.feed.recommendations

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

class PulseApartmentRecommendationClickEvent(
    classifiedId: Long,
) : ClickPulseEvent {

    /**
     * Set once per instance, so every read returns the same mutable JsonObject; a caller that
     * edits it changes what later readers of this event see.
     */
    override val eventJson: JsonObject =
        JsonObject().apply {
            addProperty("@type", "Click")
            addProperty("intent", "Open")
            addProperty("name", "home_navigation")
            add(
                "object",
                JsonObject().apply {
                    // This element id is what sets this event apart from
                    // MostPopularApartmentClickEvent, which sends the same object name and page
                    // but the snippet_ads element id.
                    addProperty("@id", "sdrn:oikotiefi:element:recommended_apartments")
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
                    // classifiedId is a constructor parameter, not a property, so it is read only
                    // here while the payload is built.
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
