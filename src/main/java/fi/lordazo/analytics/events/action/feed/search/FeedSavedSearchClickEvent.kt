/*
 * Builds the click payload for opening a saved search from the home screen. The caller supplies
 * the category and the vertical. The vertical picks the target listing id, and it also sets the
 * vertical name. Everything is computed at construction, so an unsupported vertical fails when the
 * event is created, not when it is sent.
 */
package fi.lordazo.analytics.events.action.feed.search

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent
import fi.lordazo.analytics.model.toAnalyticsModel
import fi.lordazo.domain.model.vertical.VerticalType

class FeedSavedSearchClickEvent(
    pulseCategory: String,
    verticalType: VerticalType,
) : ClickPulseEvent {

    /**
     * Built once per instance; both constructor arguments are read only inside this initializer.
     */
    override val eventJson: JsonObject =
        JsonObject().apply {
            addProperty("@type", "Click")
            addProperty("name", "home_navigation")
            addProperty("intent", "Open")
            add(
                "object",
                JsonObject().apply {
                    addProperty("@id", "sdrn:oikotiefi:element:search_saved")
                    addProperty("@type", "UIElement")
                    addProperty("name", "homescreen_saved_search")
                    // The category string is copied into the object as given, with no check or
                    // mapping.
                    addProperty("category", pulseCategory)
                    addProperty("url", "feed")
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
                    // This maps on the enum's declaration position, not on the constant itself.
                    // Position 0 gives the realestate search results and position 1 gives the jobs
                    // results. Reordering or inserting VerticalType constants would silently
                    // change this mapping. Any position past 1 throws NoWhenBranchMatchedException
                    // from the constructor.
                    addProperty("id", when (verticalType.ordinal) {
                        0 -> "sdrn:oikotiefi:listing:search_results_realestate"
                        1 -> "sdrn:oikotiefi:listing:search_results_jobs"
                        else -> throw NoWhenBranchMatchedException()
                    })
                    addProperty("type", "Listing")
                }
            )
            add(
                "vertical",
                JsonObject().apply {
                    // The vertical name comes from the analytics model of the same verticalType,
                    // so it is resolved separately from the ordinal mapping above.
                    addProperty("name", verticalType.toAnalyticsModel().key)
                    addProperty("@type", "MarketplaceVertical")
                }
            )
        }
}
