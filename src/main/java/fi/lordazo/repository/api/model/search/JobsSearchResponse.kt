/*
 * Holds a job search reply: how many items were found and returned, plus the items, read by Gson
 * from snake_case JSON keys.
 */
package fi.lordazo.repository.api.model.search

import com.google.gson.annotations.SerializedName

data class JobsSearchResponse(
    @SerializedName("items_found")
    val found: Int,
    @SerializedName("items_returned")
    val returned: Int,
    @SerializedName("items")
    val items: List<JobSearchItemResponse>
)
