package fi.lordazo.domain.repository.jobs.location

/**
 * Gives the available job locations through a single suspending call.
 */
interface JobLocationRepository {

    /**
     * Fetches available locations
     */
    suspend fun getJobLocation(): Any

}
