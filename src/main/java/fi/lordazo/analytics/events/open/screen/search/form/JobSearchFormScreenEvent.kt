/*
 * Job search form open event. It is a Pulse view of the search filter form in the jobs vertical,
 * with a fixed adType of job_offer.
 */
package fi.lordazo.analytics.events.open.screen.search.form

import com.google.gson.JsonObject
import fi.lordazo.analytics.events.open.screen.base.OpenScreenEvent
import fi.lordazo.analytics.events.pulse.PulseConstants

class JobSearchFormScreenEvent : OpenScreenEvent(
    targetId = PulseConstants.Job.JOB_SEARCH_URL
) {

    override val payload: JsonObject = JsonObject().apply {
        addProperty("@type", PulseConstants.Value.TYPE_VIEW)
        add(
            "object",
            JsonObject().apply {
                // This @id is the same form id the apartment form uses,
                // sdrn:oikotiefi:form:search_filter; only adType and the vertical tell the two
                // apart.
                addProperty("@id", "${PulseConstants.Form.SDRN_PREFIX}:${PulseConstants.Form.SEARCH_FILTER_NAME}")
                addProperty("@type", PulseConstants.Form.TYPE)
                addProperty("name", PulseConstants.Job.JOB_SEARCH_URL)
                // url reads JOB_SEARCH_FORM_URL, a separate constant from the JOB_SEARCH_URL used
                // for name and targetId.
                addProperty("url", PulseConstants.Job.JOB_SEARCH_FORM_URL)
                addProperty("adType", PulseConstants.Job.SEARCH_TYPE_JOB_OFFER)
            }
        )
        add(
            "vertical",
            JsonObject().apply {
                addProperty("name", PulseConstants.Job.VERTICAL)
                addProperty("@type", PulseConstants.Vertical.TYPE)
            }
        )
    }
}
