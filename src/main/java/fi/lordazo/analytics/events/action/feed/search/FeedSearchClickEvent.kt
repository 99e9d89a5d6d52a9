/*
 * Shared base for home-screen search click events. Subclasses pass an element id, an object name
 * and a vertical name to the constructor. The constructor puts these into a fixed JSON shape on
 * the home frontpage.
 */
package fi.lordazo.analytics.events.action.feed.search

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

abstract class FeedSearchClickEvent(
    objectId: String,
    objectName: String,
    verticalName: String,
) : ClickPulseEvent {

    /**
     * Declared final, so subclasses can change only the three constructor strings, not the
     * payload's structure. It is built during base-class construction from those parameters alone.
     */
    final override val eventJson: JsonObject =
        JsonObject().apply {
            addProperty("@type", "Click")
            addProperty("name", "home_navigation")
            addProperty("intent", "Open")
            add(
                "object",
                JsonObject().apply {
                    addProperty("@id", objectId)
                    addProperty("@type", "UIElement")
                    addProperty("name", objectName)
                    add(
                        "page",
                        JsonObject().apply {
                            addProperty("@id", "sdrn:oikotiefi:frontpage:home")
                            addProperty("@type", "Frontpage")
                        }
                    )
                }
            )
            // Unlike the classified click events, this payload has no target object; it goes
            // straight from object to vertical.
            add(
                "vertical",
                JsonObject().apply {
                    addProperty("name", verticalName)
                    addProperty("@type", "MarketplaceVertical")
                }
            )
        }
}
