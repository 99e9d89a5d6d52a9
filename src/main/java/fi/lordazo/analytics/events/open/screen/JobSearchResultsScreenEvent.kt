/*
 * Builds the analytics view event for job search results. Category, ad type and vertical are fixed
 * values, and the selection filters are assembled here from the search params one list at a time,
 * with no creator involved. Keywords are sent twice: once in filters_query joined with a comma and
 * a space, and once among the filters joined with a bare comma. The sort order is mapped to its
 * analytics name through an exhaustive when.
 */
package fi.lordazo.analytics.events.open.screen

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import fi.lordazo.analytics.events.model.JobSortByAnalyticsModel
import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent
import fi.lordazo.domain.model.job.JobSort
import fi.lordazo.domain.model.job.params.JobSearchParams

class JobSearchResultsScreenEvent(
    searchParams: JobSearchParams,
    jobSort: JobSort,
) : OpenScreenEvent("/hakutulokset/työpaikat") {

    override val payload: JsonObject = JsonObject().apply {
        addProperty("@type", "View")
        add(
            "object",
            JsonObject().apply {
                addProperty("@type", "Listing")
                addProperty("@id", "sdrn:oikotiefi:listing:search_results_jobs")

                // The category is a fixed value here, not resolved from the params, and so is
                // adType below.
                addProperty("category", "Business and jobs")
                addProperty("layout", "list")
                addProperty("name", "/hakutulokset/työpaikat")
                addProperty("adType", "job_offer")

                addProperty("filters_query", searchParams.keywords.joinToString(", "))

                addProperty("url", "/hakutulokset/työpaikat")
                addProperty(
                    "sortingType",
                    when (jobSort) {
                        JobSort.BEST_FIRST -> JobSortByAnalyticsModel.BestFirst
                        JobSort.NEWEST_FIRST -> JobSortByAnalyticsModel.NewestFirst
                        JobSort.OLDEST_FIRST -> JobSortByAnalyticsModel.OldestFirst
                        JobSort.CLOSING_DATE_FIRST -> JobSortByAnalyticsModel.ClosingDateFirst
                    }.fieldName,
                )
                add(
                    "selectionFilters",
                    JsonArray().apply {
                        // Only non-empty filters are reported
                        mutableMapOf<String, String>()
                            .apply {
                                // mutableMapOf keeps insertion order, so the filters are emitted
                                // as task_areas, job_search_locations, job_types,
                                // employment_types, keywords, with empty lists skipped.
                                if (searchParams.taskAreas.isNotEmpty()) {
                                    // Each item is wrapped in double quotes and joined without
                                    // spaces, so task areas a and b give the value "a","b". The
                                    // string template turns any item type into text.
                                    put("task_areas", searchParams.taskAreas.joinToString(",", transform = { "\"$it\"" }))
                                }
                                if (searchParams.jobSearchLocations.isNotEmpty()) {
                                    put("job_search_locations", searchParams.jobSearchLocations.joinToString(",", transform = { "\"$it\"" }))
                                }
                                if (searchParams.jobTypes.isNotEmpty()) {
                                    put("job_types", searchParams.jobTypes.joinToString(",", transform = { "\"$it\"" }))
                                }
                                if (searchParams.employmentTypes.isNotEmpty()) {
                                    put("employment_types", searchParams.employmentTypes.joinToString(",", transform = { "\"$it\"" }))
                                }
                                if (searchParams.keywords.isNotEmpty()) {
                                    // Keywords are joined without quotes, unlike the four lists
                                    // above.
                                    put("keywords", searchParams.keywords.joinToString(","))
                                }
                            }
                            .forEach { (name, value) ->
                                add(
                                    JsonObject().apply {
                                        addProperty("name", name)
                                        addProperty("value", value)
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
                // The vertical is jobs, not the realestate vertical that the base page payload
                // uses.
                addProperty("name", "jobs")
                addProperty("@type", "MarketplaceVertical")
            },
        )
    }

    companion object
}
