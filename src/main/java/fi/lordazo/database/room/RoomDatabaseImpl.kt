/*
 * Declares the Room database with two tables, JobTaskArea and JobSearchLocation, at schema version
 * 1. It exposes one DAO per table through abstract getters that Room implements.
 */
package fi.lordazo.database.room

import androidx.room.Database
import androidx.room.RoomDatabase

import fi.lordazo.database.job.JobSearchLocationDao
import fi.lordazo.database.job.JobTaskAreaDao
import fi.lordazo.database.model.job.JobSearchLocationEntity
import fi.lordazo.database.model.job.JobTaskAreaEntity

@Database(
    entities = [
        JobTaskAreaEntity::class,
        JobSearchLocationEntity::class
    ],
    version = 1,
    exportSchema = false
)
internal abstract class RoomDatabaseImpl : RoomDatabase() {
    abstract fun getJobTaskAreaDao(): JobTaskAreaDao

    abstract fun getJobSearchLocationDao(): JobSearchLocationDao
}
