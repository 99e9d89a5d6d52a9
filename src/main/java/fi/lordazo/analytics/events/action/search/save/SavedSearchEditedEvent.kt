/*
 * Builds the Click event with Edit intent that is sent when a saved search is modified, and it
 * replaces the base eventJson in full. Its shape follows the save event, but the UI element is
 * named after the search rather than given a fixed name, and it carries no push-notification flag.
 */
package fi.lordazo.analytics.events.action.search.save

import com.google.gson.JsonObject
import fi.lordazo.analytics.model.toAnalyticsModel
import fi.lordazo.domain.model.vertical.VerticalType

class SavedSearchEditedEvent(
    searchName: String, category: String, verticalType: VerticalType
) : PulseSearchClickEvent("Edit", searchName, category) {
    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("intent", "Edit")
        addProperty("name", "search_guard_modified")
        val element = JsonObject().apply { addProperty("@id", "sdrn:exampleclient:element:search_guard_edit") }
        element.addProperty("@type", "UIElement")
        // The element name is the user's own search name, so it differs from one event to the
        // next.
        element.addProperty("name", searchName)
        element.add("page", JsonObject().apply {
            addProperty("@id", "sdrn:exampleclient:form:saved_search")
            addProperty("@type", "Form")
        })
        add("object", element)
        val target = JsonObject().apply { addProperty("type", "SavedList") }
        target.addProperty("name", searchName)
        target.addProperty("category", category)
        add("target", target)
        val verticalJson = JsonObject()
        // As in the save event, the vertical's name is the key of the mapped analytics model.
        verticalJson.addProperty("name", verticalType.toAnalyticsModel().key)
        verticalJson.addProperty("@type", "MarketplaceVertical")
        add("vertical", verticalJson)
    }
}
