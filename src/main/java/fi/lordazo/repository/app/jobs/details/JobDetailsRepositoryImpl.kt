/*
 * Fetches a job's details from the API and maps them to a result: a published job gives success,
 * any other status gives not-found with its publish and expiry times, and any thrown error gives
 * an error result. Stats URLs are requested through sendStats, which only logs failures.
 */
package fi.lordazo.repository.app.jobs.details

import fi.lordazo.domain.api.toErrorType
import fi.lordazo.domain.model.job.details.JobDetailsResult
import fi.lordazo.domain.repository.jobs.details.JobDetailsRepository
import fi.lordazo.repository.api.model.job.JobItemInfoResponse
import fi.lordazo.repository.api.model.job.toJobDetailsData
import fi.lordazo.repository.api.service.ApiService
import timber.log.Timber

class JobDetailsRepositoryImpl(
	private val apiService: ApiService,
) : JobDetailsRepository {

	override suspend fun getJobDetails(id: Long): JobDetailsResult {
		return try {
			val response = apiService.getJobDetails(id)

			// A missing itemInfo or status also lands in the else branch, so it is reported as not
			// found, not as an error.
			when (response.itemInfo?.status) {
				JobItemInfoResponse.JobStatus.PUBLISHED -> {
					val viewStatsUrl = response.itemInfo?.statUrls?.view
					if (viewStatsUrl != null) {
						sendStats(viewStatsUrl)
					}

					JobDetailsResult.Success(response.toJobDetailsData())
				}

				else -> {
					JobDetailsResult.JobNotFound(
						publishedAt = response.itemInfo?.timestamps?.published,
						expiredAt = response.itemInfo?.timestamps?.expires
					)
				}
			}
		} catch (e: Throwable) {
			JobDetailsResult.Error(e.toErrorType())
		}
	}

	override suspend fun getJobDetailsByUrl(url: String) {
		sendStats(url)
	}

	// Failures are only logged; stats sending never breaks the caller.
	suspend fun sendStats(url: String) {
		try {
			apiService.fetchUrl(url)
		} catch (throwable: Throwable) {
			Timber.e(throwable, "Send job stats error")
		}
	}
}
