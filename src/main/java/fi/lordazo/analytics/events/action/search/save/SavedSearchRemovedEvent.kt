/*
 * Builds the Click event with Delete intent that is sent when a saved search is removed. Unlike
 * the save and edit events, it implements ClickPulseEvent directly. It records the screen the
 * removal came from as the element url, tags the page as a Page, and gives the SavedList target a
 * name but no category.
 */
package fi.lordazo.analytics.events.action.search.save

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent
import fi.lordazo.analytics.model.toAnalyticsModel
import fi.lordazo.domain.model.vertical.VerticalType

class SavedSearchRemovedEvent(
    searchName: String, screenName: String, verticalType: VerticalType
) : ClickPulseEvent {
    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("intent", "Delete")
        addProperty("name", "saved_search_removed")
        val element = JsonObject().apply { addProperty("@id", "sdrn:exampleclient:element:search_guard_delete") }
        element.addProperty("@type", "UIElement")
        element.addProperty("name", searchName)
        // The originating screen is kept on the element, so removals made from different screens
        // can be told apart.
        element.addProperty("url", screenName)
        element.add("page", JsonObject().apply {
            addProperty("@id", "sdrn:exampleclient:form:saved_search")
            addProperty("@type", "Page")
        })
        add("object", element)
        val target = JsonObject().apply { addProperty("type", "SavedList") }
        target.addProperty("name", searchName)
        add("target", target)
        val verticalJson = JsonObject()
        verticalJson.addProperty("name", verticalType.toAnalyticsModel().key)
        verticalJson.addProperty(
            "@type", "MarketplaceVertical"
        )
        // The vertical is nested under its own key with the key of its mapped analytics model as
        // name, matching the save and edit events.
        add("vertical", verticalJson)
    }
}
