package fi.lordazo.analytics.events.action.search.form.job

import androidx.fragment.app.e_2
import com.google.gson.JsonObject
import fi.lordazo.analytics.events.action.ClickPulseEvent
import fi.lordazo.analytics.util.resolver.pulse.category.PulseCategoryResolver
import fi.lordazo.domain.model.job.params.JobSearchParams

/**
 * The payload is built once at construction; params are read only here and not kept, so later
 * changes to params do not reach eventJson.
 */
class ShowJobSearchResultsEvent(params: JobSearchParams) : ClickPulseEvent {
    override val eventJson: JsonObject = e_2.i(
        "@type", "Search"
    ).apply {
        add("object", e_2.j("@type", "ClassifiedAd", "name", "job").apply {
            addProperty("url", "search")
            addProperty("category", PulseCategoryResolver.resolveSearchCategory(params))
        })
    }

    companion object
}
