/*
 * Gson shape of the favorite job ids reply. Count is private, so callers can read only the id
 * list.
 */
package fi.lordazo.repository.api.model.jobs.favorites

import com.google.gson.annotations.SerializedName

data class FavoriteJobsIdsResponse(
    @SerializedName("count")
    private val count: Int,
    @SerializedName("favorite_jobs")
    val favoriteJobs: List<Long>
)
