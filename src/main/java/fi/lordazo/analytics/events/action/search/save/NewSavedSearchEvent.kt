/*
 * Builds the Click event with Save intent that is sent when a search is saved. It overrides the
 * eventJson of PulseSearchClickEvent with its own object, so every key in the returned JSON comes
 * from the initializer here. That object holds a UIElement tied to the saved-search form, a
 * SavedList target carrying the search name and category, and the marketplace vertical.
 */
package fi.lordazo.analytics.events.action.search.save

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import fi.lordazo.analytics.model.toAnalyticsModel
import fi.lordazo.domain.model.vertical.VerticalType

class NewSavedSearchEvent(
    searchName: String, category: String, vertical: VerticalType, pushNotificationsEnabled: Boolean
) : PulseSearchClickEvent("Subscribe", searchName, category) {
    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Click")
        addProperty("intent", "Save")
        addProperty("name", "search_guard")
        val element = JsonObject().apply { addProperty("@id", "sdrn:exampleclient:element:search_guard_save") }
        element.addProperty("@type", "UIElement")
        element.addProperty("name", "favorite_save")
        val enabled: Boolean? = pushNotificationsEnabled
        // The push-notification flag is stored as a JSON boolean on the UI element, not on the
        // top-level event.
        element.add("push_notifications_enabled", if (enabled == null) JsonNull.INSTANCE else JsonPrimitive(enabled))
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
        // The vertical's name is the key of the analytics model that toAnalyticsModel maps it to.
        verticalJson.addProperty("name", vertical.toAnalyticsModel().key)
        verticalJson.addProperty("@type", "MarketplaceVertical")
        add("vertical", verticalJson)
    }
}
