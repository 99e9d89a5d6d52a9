/*
 * Holds a job notification's id, title and image URL, which Gson reads from id, title and img_url.
 */
package fi.lordazo.repository.api.model.notifications.data

import com.google.gson.annotations.SerializedName

data class JobNotificationEventData(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("img_url")
    val imageUrl: String?
)
