/*
 * Declares loading, saving and clearing of a stored List of JobTaskArea values.
 */
package fi.lordazo.domain.database.job

import fi.lordazo.domain.model.job.params.JobTaskArea

/**
 * All three suspend.
 */
interface JobTaskAreaDatabaseManager {

    suspend fun loadTaskAreas(): List<JobTaskArea>

    suspend fun saveTaskAreas(taskAreas: List<JobTaskArea>)

    suspend fun clearTaskAreas()
}
