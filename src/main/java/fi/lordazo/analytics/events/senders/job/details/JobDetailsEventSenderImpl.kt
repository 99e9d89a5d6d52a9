/*
 * Turns a job's details into analytics events and passes each one to trackEvent, which is
 * inherited from JobDetailsEventSender and built on the injected AnalyticsManager. Opening the
 * details sends one screen event. Applying sends two events, the action first and then the apply
 * screen.
 */
package fi.lordazo.analytics.events.senders.job.details

import fi.lordazo.analytics.events.action.job.ApplyForJobEvent
import fi.lordazo.analytics.events.open.screen.job.apply.ApplyForJobScreenEvent
import fi.lordazo.analytics.events.open.screen.job.details.JobDetailsScreenEvent
import fi.lordazo.domain.analytics.event.senders.job.details.JobDetailsEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.job.details.JobDetailsData
import javax.inject.Inject

class JobDetailsEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager,
) : JobDetailsEventSender(manager = analyticsManager) {


    override fun sendViewEvent(job: JobDetailsData) {
        //3.  Event open screen implementation
        trackEvent(JobDetailsScreenEvent(id = job.id, title = job.title))
    }

    override fun sendApplyEvent(job: JobDetailsData) {

        //1. Analytics event action
        trackEvent(ApplyForJobEvent(job.id))

        //2. Event open screen implementation
        trackEvent(
            ApplyForJobScreenEvent(
                name = "/avoimet-tyopaikat/" + job.title + "/" + job.id
            )
        )

    }


}
