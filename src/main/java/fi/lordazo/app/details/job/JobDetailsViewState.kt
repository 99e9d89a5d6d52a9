/*
 * The states of the job-details screen: loading, loaded job data, an error type, or a job that was
 * not found.
 */
package fi.lordazo.app.details.job

import fi.lordazo.domain.ErrorType
import fi.lordazo.domain.model.job.details.JobDetailsData
import java.util.Date

sealed interface JobDetailsViewState {
    object Loading : JobDetailsViewState
    data class Content(val data: JobDetailsData) : JobDetailsViewState
    data class Error(val errorType: ErrorType) : JobDetailsViewState
    /**
     * Either date may be null.
     */
    data class JobNotFound(val publishedAt: Date?, val expiredAt: Date?) : JobDetailsViewState
}
