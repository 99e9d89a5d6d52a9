/*
 * Describes running an apartment search as a Gson payload of type Search, built once at
 * construction. The search params, which may be null, are handed to PulseCategoryResolver, which
 * produces the object's category.
 */
package fi.lordazo.analytics.events.action.search.form.apartment

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.action.ClickPulseEvent
import fi.lordazo.analytics.util.resolver.pulse.category.PulseCategoryResolver
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams

class ShowApartmentSearchResultsEvent(
    params: ApartmentSearchParams?
) : ClickPulseEvent {

    override val eventJson: JsonObject = JsonObject().apply {
        // No intent, name or vertical is added here, unlike the click events in the other
        // packages.
        addProperty("@type", "Search")
        add("object", JsonObject().apply {
            addProperty("@type", "ClassifiedAd")
            addProperty("name", "apartment")
            addProperty("url", "search")
            addProperty("category", PulseCategoryResolver.resolveSearchCategory(params))
        })
    }

    companion object
}
