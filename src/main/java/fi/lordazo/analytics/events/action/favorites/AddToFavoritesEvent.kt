/*
 * Builds the analytics payload for saving a classified as a favourite, where the page and vertical
 * come from the caller rather than being fixed. The favourite source is mapped to an analytics
 * model whose pageType sets both the page type and the first part of the page id. screenName
 * supplies the url and the page id's last part, and the vertical type's analytics key becomes the
 * vertical name. The tree is assembled once at construction.
 */
package fi.lordazo.analytics.events.action.favorites

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent
import fi.lordazo.analytics.model.toAnalyticsModel
import fi.lordazo.domain.model.favorites.AddingFavoriteSource
import fi.lordazo.domain.model.vertical.VerticalType

class AddToFavoritesEvent(
    classifiedId: Long,
    screenName: String,
    verticalType: VerticalType,
    addingFavoriteSource: AddingFavoriteSource
) : ClickPulseEvent {
    override val eventJson: JsonObject = JsonObject()
        .apply {
            // Mapped once so both page fields below use the same pageType.
            val sourceModel = addingFavoriteSource.toAnalyticsModel()
            addProperty("@type", "Click")
            addProperty("intent", "Create")
            addProperty("name", "favorite")
            add(
                "object",
                JsonObject().apply {
                    addProperty("@id", "sdrn:oikotiefi:element:favorite_save")
                    addProperty("@type", "UIElement")
                    addProperty("name", "favorite_save")
                    addProperty("url", screenName)
                    add(
                        "page",
                        JsonObject().apply {
                            // With pageType Map and screenName search, this is
                            // sdrn:oikotiefi:Map:search.
                            addProperty("@id", "sdrn:oikotiefi:${sourceModel.pageType}:$screenName")
                            addProperty("@type", sourceModel.pageType)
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
                    // Same id form as RemoveFromFavoritesEvent's target, so saving and unsaving
                    // classified 42 both point at sdrn:oikotiefi:favoriteItem:42.
                    addProperty("id", "sdrn:oikotiefi:favoriteItem:$classifiedId")
                    addProperty("type", "FavoriteItem")
                    addProperty("contentId", classifiedId.toString())
                },
            )

            add(
                "vertical",
                JsonObject().apply {
                    // Name is the mapped vertical's key, not a fixed realestate.
                    addProperty("name", verticalType.toAnalyticsModel().key)
                    addProperty("@type", "MarketplaceVertical")
                },
            )
        }
}
