/*
 * Builds the click payload for reopening a recently seen apartment from the home frontpage. The
 * JSON is assembled once at construction. The classified id fills the target, and all other values
 * are fixed for the realestate vertical.
 */
package fi.lordazo.analytics.events.action.feed.viewed.apartments

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

class RecentlySeenApartmentClickEvent(
    classifiedId: Long,
) : ClickPulseEvent {

    /**
     * Initialized eagerly; each read returns the same mutable JsonObject instance.
     */
    override val eventJson: JsonObject =
        JsonObject().apply {
            addProperty("@type", "Click")
            addProperty("intent", "Open")
            addProperty("name", "home_navigation")
            add(
                "object",
                JsonObject().apply {
                    // Shares the search_previous element id with RecentlySeenJobClickEvent. The
                    // object name and the vertical are what distinguish the two.
                    addProperty("@id", "sdrn:oikotiefi:element:search_previous")
                    addProperty("@type", "UIElement")
                    addProperty("name", "previous_search_apartment")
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
                    // classifiedId exists only as a constructor parameter and is read solely here
                    // to form the target id.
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
