/*
 * Translates between domain job search locations and Room entities by copying id and name field
 * for field. Loading, clearing and saving are all delegated to the DAO.
 */
package fi.lordazo.database.job

import fi.lordazo.database.model.job.JobSearchLocationEntity
import fi.lordazo.domain.database.job.JobSearchLocationDatabaseManager
import fi.lordazo.domain.model.job.params.JobSearchLocation

class JobSearchLocationDatabaseManagerImpl(
    private val dao: JobSearchLocationDao
) : JobSearchLocationDatabaseManager {

    /**
     * The cast holds because the standard library's map builds its result as an ArrayList.
     */
    override suspend fun loadSearchLocations() = dao.getAll().map {
        JobSearchLocation(it.id, it.name)
    } as ArrayList

    override suspend fun clearSearchLocations() = dao.deleteAll()

    /**
     * Saving only inserts, so existing rows stay unless clearSearchLocations ran first.
     */
    override suspend fun saveSearchLocations(list: List<JobSearchLocation>) =
        dao.insertAll(list.map { JobSearchLocationEntity( it.id, it.name ) } as ArrayList)
}
