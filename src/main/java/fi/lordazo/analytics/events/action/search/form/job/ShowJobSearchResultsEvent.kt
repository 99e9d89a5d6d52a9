/*
 * Builds the analytics payload sent when job search results are shown. The payload is a Search
 * event whose object is a ClassifiedAd named job, and the JSON is assembled once, at construction.
 */
package fi.lordazo.analytics.events.action.search.form.job

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent
import fi.lordazo.analytics.util.resolver.pulse.category.PulseCategoryResolver
import fi.lordazo.domain.model.job.params.JobSearchParams

class ShowJobSearchResultsEvent(params: JobSearchParams) : ClickPulseEvent {
    override val eventJson: JsonObject = JsonObject().apply {
        addProperty("@type", "Search")
        add("object", JsonObject().apply {
            addProperty("@type", "ClassifiedAd")
            addProperty("name", "job")
            addProperty("url", "search")
            // The category is resolved from params only at construction time, so the stored JSON
            // reflects params as they were then.
            addProperty("category", PulseCategoryResolver.resolveSearchCategory(params))
        })
    }

    companion object
}
