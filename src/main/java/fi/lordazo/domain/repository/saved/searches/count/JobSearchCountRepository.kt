/*
 * The job counterpart of the apartment count contract, which also returns a nullable Int.
 */
package fi.lordazo.domain.repository.saved.searches.count

import fi.lordazo.domain.model.job.params.JobSearchParams

interface JobSearchCountRepository {
    suspend fun getJobSearchCount(params: JobSearchParams): Int?
}
