/*
 * Gson shape of a page of favorite jobs. The returned and found counts are private, so only the
 * items list is open to callers.
 */
package fi.lordazo.repository.api.model.jobs.favorites

import com.google.gson.annotations.SerializedName

class FavoriteJobsResponse(

    @SerializedName("items_returned")
    private val itemsReturned: Int,

    @SerializedName("items_found")
    private val itemsFound: Int,

    @SerializedName("items")
    val items: List<FavoriteJobResponse>
)
