/*
 * Declares Room suspend queries to read every JobTaskArea row, insert a list of them and empty the
 * table.
 */
package fi.lordazo.database.job

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fi.lordazo.database.model.job.JobTaskAreaEntity

@Dao
interface JobTaskAreaDao {

    @Query("SELECT * FROM JobTaskArea")
    suspend fun getAll(): List<JobTaskAreaEntity>

    /**
     * ABORT makes a constraint conflict fail the insert instead of replacing the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(locations: ArrayList<JobTaskAreaEntity>)

    @Query("DELETE FROM JobTaskArea")
    suspend fun deleteAll()
}
