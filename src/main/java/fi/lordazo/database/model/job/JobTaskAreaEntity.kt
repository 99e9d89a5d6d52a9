/*
 * Room row for a job task area, keyed by a caller-supplied id.
 */
package fi.lordazo.database.model.job

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "JobTaskArea")
data class JobTaskAreaEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
) {

    companion object
}
