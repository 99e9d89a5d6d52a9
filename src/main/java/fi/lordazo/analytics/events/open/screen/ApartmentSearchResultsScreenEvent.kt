/*
 * Builds the analytics view event sent when apartment search results are shown. The constructor
 * inputs are read only while the payload is built. The search params supply the category, ad type,
 * keyword query and the selection filters. The sort order is mapped to its analytics name, and the
 * creator turns the params into name and value pairs. The result replaces the plain page payload
 * of the base class, and the vertical is always realestate.
 */
package fi.lordazo.analytics.events.open.screen

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import fi.lordazo.analytics.events.model.SortByAnalyticsModel
import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent
import fi.lordazo.analytics.events.open.screen.search.form.toAnalyticsModel
import fi.lordazo.analytics.util.resolver.pulse.category.PulseCategoryResolver
import fi.lordazo.domain.model.apartment.SortBy
import fi.lordazo.domain.model.apartment.params.ApartmentSearchParams
import fi.lordazo.repository.api._new.ApartmentSearchParamsApiModelCreator

class ApartmentSearchResultsScreenEvent(
    creator: ApartmentSearchParamsApiModelCreator,
    searchParams: ApartmentSearchParams,
    sortBy: SortBy,
) : OpenScreenEvent("/hakutulokset/asunnot") {

    /**
     * Overrides the base page payload. The base constructor still builds its own object first, but
     * reads of payload return this one.
     */
    override val payload: JsonObject = JsonObject().apply {
        addProperty("@type", "View")
        add(
            "object",
            JsonObject().apply {
                addProperty("@id", "sdrn:oikotiefi:listing:search_results_realestate")
                addProperty("@type", "Listing")

                addProperty("layout", "list")
                addProperty("category", PulseCategoryResolver.resolveSearchCategory(searchParams))
                addProperty("name", "/hakutulokset/asunnot")
                addProperty("adType", searchParams.searchType.toAnalyticsModel().fieldName)

                // Keywords are joined with a comma and a space, so keywords a and b give "a, b",
                // and no keywords give an empty string.
                addProperty("filters_query", searchParams.keywords.joinToString(", "))

                addProperty("url", "/hakutulokset/asunnot")
                // The when is used as an expression, so it must cover every SortBy value; a new
                // sort option will not compile until it is mapped here.
                addProperty(
                    "sortingType",
                    when (sortBy) {
                        SortBy.TIME_DESCENDING -> SortByAnalyticsModel.TimeDescending
                        SortBy.TIME_ASCENDING -> SortByAnalyticsModel.TimeAscending
                        SortBy.PRICE_ASCENDING -> SortByAnalyticsModel.PriceAscending
                        SortBy.PRICE_DESCENDING -> SortByAnalyticsModel.PriceDescending
                        SortBy.SIZE_ASCENDING -> SortByAnalyticsModel.SizeAscending
                        SortBy.SIZE_DESCENDING -> SortByAnalyticsModel.SizeDescending
                        SortBy.NEXT_VIEWING_TIME -> SortByAnalyticsModel.NextViewingTime
                        SortBy.MOST_POPULAR -> SortByAnalyticsModel.MostPopular
                    }.fieldName,
                )
                add(
                    "selectionFilters",
                    JsonArray().apply {
                        // Adds one filter object per map entry, in the map's iteration order. Each
                        // value is stored through toString, so non-string values appear in their
                        // text form.
                        creator.createSearchParamsMap(searchParams).forEach { (name, value) ->
                            add(
                                JsonObject().apply {
                                    addProperty("name", name)
                                    addProperty("value", value.toString())
                                },
                            )
                        }
                    },
                )
            },
        )
        add(
            "vertical",
            JsonObject().apply {
                addProperty("name", "realestate")
                addProperty("@type", "MarketplaceVertical")
            },
        )
    }

    companion object
}
