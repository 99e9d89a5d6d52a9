/*
 * Converts between domain JobTaskArea values and database entities, copying id and name both ways,
 * and passes save, load and clear to the DAO.
 */
package fi.lordazo.database.job

import fi.lordazo.database.model.job.JobTaskAreaEntity
import fi.lordazo.domain.database.job.JobTaskAreaDatabaseManager
import fi.lordazo.domain.model.job.params.JobTaskArea

class JobTaskAreaDatabaseManagerImpl(private val dao: JobTaskAreaDao) : JobTaskAreaDatabaseManager {
    override suspend fun saveTaskAreas(taskAreas: List<JobTaskArea>) {
        // The mapped list is copied into an ArrayList because the DAO's insertAll takes that type.
        dao.insertAll(ArrayList(taskAreas.map { JobTaskAreaEntity(id = it.id, name = it.name) }))
    }

    override suspend fun loadTaskAreas(): List<JobTaskArea> {
        return dao.getAll().map {
            JobTaskArea(it.id, it.name)
        }
    }

    override suspend fun clearTaskAreas() {
        dao.deleteAll()
    }
}
