package fi.lordazo.domain.repository.jobs.details

import fi.lordazo.domain.model.job.details.JobDetailsResult

interface JobDetailsRepository {

    suspend fun getJobDetails(id: Long): JobDetailsResult

    /**
     * Calls a job's statistics URL; failures are only logged.
     */
    suspend fun getJobDetailsByUrl(url: String)

}
