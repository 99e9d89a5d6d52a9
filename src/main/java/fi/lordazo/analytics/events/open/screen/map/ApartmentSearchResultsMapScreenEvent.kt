/*
 * Builds the view payload for the map search page from the search type, listing type and keywords,
 * once at construction. toAnalyticsModel maps the search type to an ad type field name, and
 * PulseCategoryResolver maps the listing type to a category. keywords stays public so it can be
 * read after construction.
 */
package fi.lordazo.analytics.events.open.screen.map

import com.google.gson.JsonObject

import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent
import fi.lordazo.analytics.events.open.screen.search.form.toAnalyticsModel
import fi.lordazo.analytics.util.resolver.pulse.category.PulseCategoryResolver
import fi.lordazo.domain.model.apartment.params.ListingType
import fi.lordazo.domain.model.apartment.params.SearchType

public class ApartmentSearchResultsMapScreenEvent(
    searchType: SearchType,
    listingType: ListingType,
    public val keywords: List<String?>,
) : OpenScreenEvent("map search") {

    private val json: JsonObject = JsonObject().apply {
        addProperty("@type", "View")
        val screenObject = JsonObject().apply {
            addProperty("@type", "Page")
            addProperty("@id", "sdrn:marketplacefi:page:search_map")
            addProperty("adType", searchType.toAnalyticsModel().fieldName)
            addProperty("category", PulseCategoryResolver.resolveListingCategory(listingType))
            addProperty("name", "map search")
            addProperty(
                "filters_query",
                keywords.joinToString(separator = ", ")
            )
            addProperty(
                "url",
                "map search",
            )
        }
        add("object", screenObject)
        val vertical = JsonObject().apply {
            addProperty("name", "common")
            addProperty("@type", "MarketplaceVertical")
        }
        add("vertical", vertical)
    }

    override val payload: JsonObject
        get() = json

    public companion object
}
