/*
 * Gson maps the JSON keys "type" and "frequency" onto these two integer fields.
 */
package fi.lordazo.repository.api.model.saved.searches.apartments.frequency

import com.google.gson.annotations.SerializedName

data class NotificationFrequencyApiModel(
    @SerializedName("type")
    val type: Int,
    @SerializedName("frequency")
    val notificationFrequency: Int
)
