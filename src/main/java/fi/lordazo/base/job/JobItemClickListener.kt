/*
 * Single-method callback that receives the JobCardItem when a job card click is reported.
 */
package fi.lordazo.base.job

import fi.lordazo.ui.compose.views.job.JobCardItem

interface JobItemClickListener {
    fun onJobCardClick(jobCardItem: JobCardItem)
}
