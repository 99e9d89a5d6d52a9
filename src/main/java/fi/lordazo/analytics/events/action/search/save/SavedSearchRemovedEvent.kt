package fi.lordazo.analytics.events.action.search.save

import androidx.fragment.app.e_2
import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent
import fi.lordazo.analytics.model.toAnalyticsModel
import fi.lordazo.domain.model.vertical.VerticalType

/**
 * Implements ClickPulseEvent directly, so the whole payload is defined here.
 */
class SavedSearchRemovedEvent(
    searchName: String, screenName: String, verticalType: VerticalType
) : ClickPulseEvent {
    override val eventJson: JsonObject = e_2.j(
        "@type", "Click", "intent", "Delete"
    ).apply {
        val element = e_2.h(this, "name", "saved_search_removed", "@id", "sdrn:exampleclient:element:search_guard_delete")
        element.addProperty("@type", "UIElement")
        element.addProperty("name", searchName)
        // The screen name is sent as the element url.
        element.addProperty("url", screenName)
        element.add("page", JsonObject().apply {
            addProperty("@id", "sdrn:exampleclient:form:saved_search")
            // Page type here, where save and edit events send Form for the same @id.
            addProperty("@type", "Page")
        })
        val target = e_2.g(
            this, "object", element, "type", "SavedList"
        )
        // The target has no category, since this event takes none.
        target.addProperty("name", searchName)
        val verticalJson = e_2.f(
            this, "target", target
        )
        verticalJson.addProperty("name", verticalType.toAnalyticsModel().name)
        verticalJson.addProperty(
            "@type", "MarketplaceVertical"
        )
        add("vertical", verticalJson)
    }
}
