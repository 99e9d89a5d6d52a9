/*
 * Declares three analytics calls for the job save-search form: one when it opens, one when it is
 * submitted and one when the search is saved.
 */
package fi.lordazo.domain.analytics.event.senders.search.save

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.job.params.JobSearchParams

abstract class JobSaveSearchFormEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * Differs from trackJobSaveFormSubmitted only by the extra push notification flag; both calls
     * take the whole JobSearchParams.
     */
    abstract fun trackJobSearchSaved(
        searchName: String,
        searchParams: JobSearchParams,
        pushNotificationsEnabled: Boolean,
    )

    abstract fun trackJobSaveFormOpened()

    abstract fun trackJobSaveFormSubmitted(
        searchName: String,
        searchParams: JobSearchParams,
    )
}
