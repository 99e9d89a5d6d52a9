/*
 * Sends job search-form analytics through the inherited trackEvent. One event records the form
 * opening and another records the submitted parameters.
 */
package fi.lordazo.analytics.events.senders.search.form

import fi.lordazo.analytics.events.action.search.form.job.ShowJobSearchResultsEvent
import fi.lordazo.analytics.events.open.screen.search.form.JobSearchFormScreenEvent
import fi.lordazo.domain.analytics.event.senders.search.form.JobSearchFormEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.job.params.JobSearchParams
import javax.inject.Inject

class JobSearchFormEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : JobSearchFormEventSender(analyticsManager) {
    /**
     * This has no override modifier, so it can only be reached through the concrete class.
     */
    fun trackJobSearchFormOpened() {
        trackEvent(JobSearchFormScreenEvent())
    }

    /**
     * The submitted params object is passed to the event whole and unchanged.
     */
    override fun trackJobSearchSubmitted(params: JobSearchParams) {
        trackEvent(
           ShowJobSearchResultsEvent(params)
        )
    }

}
