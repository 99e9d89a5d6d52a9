package fi.lordazo.domain.analytics.event.senders.search.save

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.job.params.JobSearchParams

abstract class JobSaveSearchFormEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * uuid is required here, and isUpdate separates an edit of an existing search from a new one.
     */
    abstract fun trackJobSearchSaved(
        uuid: String,
        params: JobSearchParams,
        isUpdate: Boolean,
    )

    abstract fun trackJobSaveFormOpened()

    /**
     * uuid is nullable here, unlike trackJobSearchSaved, which requires it.
     */
    abstract fun trackJobSaveFormSubmitted(
        uuid: String?,
        params: JobSearchParams,
    )
}
