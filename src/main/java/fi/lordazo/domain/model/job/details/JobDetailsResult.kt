/*
 * A job-details lookup yields one of these cases: loaded data, a not-found job with optional
 * publish and expiry dates, or an error type.
 */
package fi.lordazo.domain.model.job.details

import fi.lordazo.domain.ErrorType
import java.util.Date

/**
 * Result of fetching job details.
 */
sealed interface JobDetailsResult {
    data class Success(
        val data: JobDetailsData,
    ) : JobDetailsResult

    data class JobNotFound(
        val publishedAt: Date?,
        val expiredAt: Date?,
    ) : JobDetailsResult

    data class Error(
        val errorType: ErrorType,
    ) : JobDetailsResult
}
