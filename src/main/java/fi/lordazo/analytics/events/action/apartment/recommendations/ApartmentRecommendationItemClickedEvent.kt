/*
 * Builds the analytics payload for opening a recommended ad from the home frontpage snippet. The
 * class takes no parameters, so every instance carries an identical tree. That tree has no items
 * list, and its target holds only the ClassifiedAd type, with no id or contentId.
 */
package fi.lordazo.analytics.events.action.apartment.recommendations

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

class ApartmentRecommendationItemClickedEvent : ClickPulseEvent {
    override val eventJson: JsonObject = JsonObject()
        .apply {
            addProperty("@type", "Click")
            addProperty("intent", "Open")
            addProperty("name", "home_navigation")
            add(
                "object",
                JsonObject().apply {
                    addProperty("@id", "sdrn:oikotiefi:element:snippet_ads")
                    addProperty("@type", "UIElement")
                    addProperty("name", "snippet_ads_realestate")
                    add(
                        "page",
                        JsonObject().apply {
                            addProperty("@id", "sdrn:oikotiefi:frontpage:home")
                            addProperty("@type", "Frontpage")
                        },
                    )
                },
            )
            add(
                "target",
                JsonObject().apply {
                    // Only the type is set, so consumers cannot tell from this event which ad was
                    // opened.
                    addProperty("type", "ClassifiedAd")
                },
            )
            add(
                "vertical",
                JsonObject().apply {
                    // Fixed realestate vertical, written inline.
                    addProperty("name", "realestate")
                    addProperty("@type", "MarketplaceVertical")
                },
            )
        }
}
