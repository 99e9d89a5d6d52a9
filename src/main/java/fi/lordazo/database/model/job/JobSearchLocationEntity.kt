package fi.lordazo.database.model.job

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "JobSearchLocation")
data class JobSearchLocationEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
) {

    companion object
}
