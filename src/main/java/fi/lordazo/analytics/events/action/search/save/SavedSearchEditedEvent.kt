package fi.lordazo.analytics.events.action.search.save

import androidx.fragment.app.e_2
import com.google.gson.JsonObject
import fi.lordazo.analytics.model.toAnalyticsModel
import fi.lordazo.domain.model.vertical.VerticalType

class SavedSearchEditedEvent(
    searchName: String, category: String, verticalType: VerticalType
) : PulseSearchClickEvent("Edit", searchName, category) {
    /**
     * This replaces the base payload, so the "Edit" type passed up is not returned; the intent
     * field carries it instead.
     */
    override val eventJson: JsonObject = e_2.j("@type", "Click", "intent", "Edit").apply {
        val element = e_2.h(this, "name", "search_guard_modified", "@id", "sdrn:exampleclient:element:search_guard_edit")
        element.addProperty("@type", "UIElement")
        // The element name is the user's search name, unlike the fixed name used when saving.
        element.addProperty("name", searchName)
        element.add("page", JsonObject().apply {
            addProperty("@id", "sdrn:exampleclient:form:saved_search")
            addProperty("@type", "Form")
        })
        val target = e_2.g(this, "object", element, "type", "SavedList")
        target.addProperty("name", searchName)
        target.addProperty("category", category)
        val verticalJson = e_2.f(this, "target", target)
        verticalJson.addProperty("name", verticalType.toAnalyticsModel().name)
        verticalJson.addProperty("@type", "MarketplaceVertical")
        add("vertical", verticalJson)
    }
}
