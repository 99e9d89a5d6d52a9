/*
 * Gson reads the JSON "viewed" array into this list of job IDs as Longs.
 */
package fi.lordazo.repository.api.model.apartment.seen

import com.google.gson.annotations.SerializedName

data class SeenJobsResponse(
    @SerializedName("viewed")
    val jobIds: List<Long>
)
