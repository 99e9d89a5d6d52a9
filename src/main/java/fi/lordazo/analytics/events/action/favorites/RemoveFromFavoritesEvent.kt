/*
 * Builds the analytics payload for removing a classified from favourites. Unlike the add event it
 * takes no source: the page is always sdrn:oikotiefi:page:favorite typed Frontpage, and screenName
 * reaches only the object's url. The item, target and vertical are built as in
 * AddToFavoritesEvent, from the classified id and the vertical type's analytics key. The tree is
 * assembled once at construction.
 */
package fi.lordazo.analytics.events.action.favorites

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent
import fi.lordazo.analytics.model.toAnalyticsModel
import fi.lordazo.domain.model.vertical.VerticalType

class RemoveFromFavoritesEvent(
    classifiedId: Long,
    screenName: String,
    verticalType: VerticalType,
) : ClickPulseEvent {
    override val eventJson: JsonObject = JsonObject()
        .apply {
            addProperty("@type", "Click")
            // Intent Unsave with name favorite_removed pairs with the Create intent and favorite
            // name of the add event.
            addProperty("intent", "Unsave")
            addProperty("name", "favorite_removed")
            add(
                "object",
                JsonObject().apply {
                    addProperty("@id", "sdrn:oikotiefi:element:favorite_unsave")
                    addProperty("@type", "UIElement")
                    addProperty("name", "favorite_unsave")
                    addProperty("url", screenName)
                    add(
                        "page",
                        JsonObject().apply {
                            // Fixed whatever screen the removal happened on, so the page fields do
                            // not vary with screenName.
                            addProperty("@id", "sdrn:oikotiefi:page:favorite")
                            addProperty("@type", "Frontpage")
                        },
                    )
                    add(
                        "items",
                        JsonArray().apply {
                            add(
                                JsonObject().apply {
                                    addProperty("type", "ClassifiedAd")
                                    addProperty("id", classifiedSdrnId(classifiedId))
                                    addProperty("contentId", classifiedId.toString())
                                },
                            )
                        },
                    )
                },
            )
            add(
                "target",
                JsonObject().apply {
                    // For classifiedId 42 this is sdrn:oikotiefi:favoriteItem:42, matching the id
                    // the add event emits.
                    addProperty("id", "sdrn:oikotiefi:favoriteItem:$classifiedId")
                    addProperty("type", "FavoriteItem")
                    addProperty("contentId", classifiedId.toString())
                },
            )

            add(
                "vertical",
                JsonObject().apply {
                    addProperty("name", verticalType.toAnalyticsModel().key)
                    addProperty("@type", "MarketplaceVertical")
                },
            )
        }
}
