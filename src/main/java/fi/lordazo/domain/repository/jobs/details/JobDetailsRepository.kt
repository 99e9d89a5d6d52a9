package fi.lordazo.domain.repository.jobs.details

/**
 * Job details can be looked up either by numeric id or by URL.
 */
interface JobDetailsRepository {

    /**
     * Fetches job details
     * @param id - Job id
     */
    suspend fun getJobDetails(id: Long): Any

    /**
     * Fetches job details by the job's URL
     * @param url - Job url
     */
    suspend fun getJobDetailsByUrl(url: String): Any

}
