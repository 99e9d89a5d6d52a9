/*
 * Builds the click payload for reopening a recently seen job from the home frontpage. It is the
 * jobs counterpart of RecentlySeenApartmentClickEvent. The only varying input is the classified id
 * placed in the target.
 */
package fi.lordazo.analytics.events.action.feed.viewed.jobs

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent

class RecentlySeenJobClickEvent(
    classifiedId: Long,
) : ClickPulseEvent {

    override val eventJson: JsonObject =
        JsonObject().apply {
            addProperty("@type", "Click")
            addProperty("intent", "Open")
            addProperty("name", "home_navigation")
            add(
                "object",
                JsonObject().apply {
                    addProperty("@id", "sdrn:oikotiefi:element:search_previous")
                    addProperty("@type", "UIElement")
                    // This name and the "jobs" vertical are the only fixed values that differ from
                    // the apartment version.
                    addProperty("name", "previous_search_jobs")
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
                    // The target id is produced from classifiedId via classifiedSdrnId while the
                    // payload is built.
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
