/*
 * Provides two job managers, typed as concrete fi.lordazo.database implementation classes rather
 * than domain interfaces.
 */
package fi.lordazo.domain.database

import fi.lordazo.database.job.JobSearchLocationDatabaseManagerImpl
import fi.lordazo.database.job.JobTaskAreaDatabaseManagerImpl

interface RoomDatabaseManager {

    fun getJobTaskAreaDatabaseManager(): JobTaskAreaDatabaseManagerImpl

    fun getJobSearchLocationDatabaseManager(): JobSearchLocationDatabaseManagerImpl
}
