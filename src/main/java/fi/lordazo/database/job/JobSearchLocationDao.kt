/*
 * Declares Room suspend queries to read every JobSearchLocation row, bulk-insert rows and empty
 * the table.
 */
package fi.lordazo.database.job

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.lordazo.database.model.job.JobSearchLocationEntity

@Dao
interface JobSearchLocationDao {

    @Query("SELECT * FROM JobSearchLocation")
    suspend fun getAll(): List<JobSearchLocationEntity>

    /**
     * With ABORT, a row that breaks a constraint fails the insert with an exception instead of
     * replacing the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(locations: ArrayList<JobSearchLocationEntity>)

    @Query("DELETE FROM JobSearchLocation")
    suspend fun deleteAll()
}
