/*
 * Click listener that starts an application for one fixed job and passes the apply URL that caseId
 * picks from statUrls.
 */
package fi.lordazo.app.details.job

import android.view.View
import fi.lordazo.domain.model.job.details.JobDetailsData

internal class JobDetailsJobClickListener(private val activity: JobDetailsActivity,
                                          private val job: JobDetailsData, private val caseId: Int)
    : View.OnClickListener {
    override fun onClick(view: View?): Unit {
        return when(caseId) {
            // Every caseId other than 0 uses the secondary URL.
            0 -> activity.applyForJob(job, job.statUrls.primaryApplyUrl)
            else -> activity.applyForJob(job, job.statUrls.secondaryApplyUrl)
        }
    }
}
