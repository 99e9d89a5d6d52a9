/*
 * Declares suspending load, save and clear of a stored list of JobSearchLocation values.
 */
package fi.lordazo.domain.database.job

import fi.lordazo.domain.model.job.params.JobSearchLocation

interface JobSearchLocationDatabaseManager {

    suspend fun loadSearchLocations(): List<JobSearchLocation>

    suspend fun saveSearchLocations(list: List<JobSearchLocation>)

    suspend fun clearSearchLocations()
}
