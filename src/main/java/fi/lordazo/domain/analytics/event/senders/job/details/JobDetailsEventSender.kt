/*
 * Contract for job details analytics: a view event and an apply event, each given the full job
 * details data.
 */
package fi.lordazo.domain.analytics.event.senders.job.details

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.job.details.JobDetailsData

abstract class JobDetailsEventSender(manager: AnalyticsManager) : BaseEventSender(manager) {
    abstract fun sendViewEvent(details: JobDetailsData)
    abstract fun sendApplyEvent(details: JobDetailsData)
}
