/*
 * Builds the Room database named room-database from the application context and wraps its DAOs in
 * database managers. Room's builder creates the RoomDatabaseImpl_Impl instance. Each getter
 * returns a new manager around the DAO, which the database creates once and then reuses.
 */
package fi.lordazo.database.room

import android.content.Context

import androidx.room.Room

import fi.lordazo.database.job.JobSearchLocationDatabaseManagerImpl
import fi.lordazo.database.job.JobTaskAreaDatabaseManagerImpl
import fi.lordazo.domain.database.RoomDatabaseManager

class RoomDatabaseManagerImpl(applicationContext: Context) : RoomDatabaseManager {
    private val database = Room.databaseBuilder(
        applicationContext,
        RoomDatabaseImpl::class.java, "room-database"
    ).build()

    override fun getJobTaskAreaDatabaseManager(): JobTaskAreaDatabaseManagerImpl =
        JobTaskAreaDatabaseManagerImpl(database.getJobTaskAreaDao())

    override fun getJobSearchLocationDatabaseManager(): JobSearchLocationDatabaseManagerImpl =
        JobSearchLocationDatabaseManagerImpl(database.getJobSearchLocationDao())
}
