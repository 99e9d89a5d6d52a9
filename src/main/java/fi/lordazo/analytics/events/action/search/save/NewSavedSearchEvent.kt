package fi.lordazo.analytics.events.action.search.save

import androidx.fragment.app.e_2
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import fi.lordazo.analytics.model.toAnalyticsModel
import fi.lordazo.domain.model.vertical.VerticalType

class NewSavedSearchEvent(
    searchName: String, category: String, vertical: VerticalType, pushNotificationsEnabled: Boolean
) : PulseSearchClickEvent("Subscribe", searchName, category) {
    /**
     * This value replaces the base class payload, so the "Subscribe" type passed to the superclass
     * never appears in eventJson.
     */
    override val eventJson: JsonObject = e_2.j("@type", "Click", "intent", "Save").apply {
        val element = e_2.h(
            this,
            "name",
            "search_guard",
            "@id",
            "sdrn:exampleclient:element:search_guard_save"
        )
        element.addProperty("@type", "UIElement")
        // Gson's addProperty replaces an existing member of the same name, so this value wins over
        // any earlier "name" on element.
        element.addProperty("name", "favorite_save")
        val enabled: Boolean? = pushNotificationsEnabled
        element.add("push_notifications_enabled", if (enabled == null) JsonNull.INSTANCE else JsonPrimitive(enabled))
        element.add("page", JsonObject().apply {
            addProperty("@id", "sdrn:exampleclient:form:saved_search")
            addProperty("@type", "Form")
        })
        val target = e_2.g(this, "object", element, "type", "SavedList")
        target.addProperty("name", searchName)
        target.addProperty("category", category)
        val verticalJson = e_2.f(this, "target", target)
        // The vertical is reported by its analytics model name rather than the domain type.
        verticalJson.addProperty("name", vertical.toAnalyticsModel().name)
        verticalJson.addProperty("@type", "MarketplaceVertical")
        add("vertical", verticalJson)
    }
}
