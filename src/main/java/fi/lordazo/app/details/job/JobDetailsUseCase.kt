/*
 * Maps the job details repository result onto the screen view states, one state for each result
 * case.
 */
package fi.lordazo.app.details.job

import fi.lordazo.domain.model.job.details.JobDetailsResult
import fi.lordazo.domain.repository.jobs.details.JobDetailsRepository
import fi.lordazo.repository.app.jobs.details.JobDetailsRepositoryImpl
import javax.inject.Inject

class JobDetailsUseCase @Inject constructor(repository: JobDetailsRepositoryImpl) {

    /**
     * Held as the interface type, so the rest of the class only uses JobDetailsRepository members.
     */
    private val repository: JobDetailsRepository = repository

    suspend fun getJob(id: Long): JobDetailsViewState {
        // The when expression has no else branch, so it covers exactly these three result cases.
        return when (val result = repository.getJobDetails(id)) {
            is JobDetailsResult.Success -> {
                JobDetailsViewState.Content(result.data)
            }

            is JobDetailsResult.JobNotFound -> {
                JobDetailsViewState.JobNotFound(result.publishedAt, result.expiredAt)
            }

            is JobDetailsResult.Error -> {
                JobDetailsViewState.Error(result.errorType)
            }
        }
    }
}
