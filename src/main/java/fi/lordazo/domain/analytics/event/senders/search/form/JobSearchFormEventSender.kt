/*
 * Declares one analytics call for a submitted job search, which takes the whole JobSearchParams so
 * the implementation chooses which fields to send.
 */
package fi.lordazo.domain.analytics.event.senders.search.form

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.job.params.JobSearchParams

abstract class JobSearchFormEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    abstract fun trackJobSearchSubmitted(params: JobSearchParams)
}
