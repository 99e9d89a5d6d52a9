/*
 * Gson-mapped request body for saving a job search; params holds filters under server JSON keys.
 */
package fi.lordazo.repository.api.model.saved.searches.jobs

import com.google.gson.annotations.SerializedName

data class SavedJobSearchRequestData(
    @SerializedName("title") val title: String,
    @SerializedName("frequency") val frequency: Int?,
    @SerializedName("push_notification") val pushNotification: Boolean?,
    @SerializedName("params") val params: HashMap<String, Any>,
)
