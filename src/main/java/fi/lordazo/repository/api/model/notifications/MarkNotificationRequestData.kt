/*
 * Request body that marks one notification by id. Seen defaults to true, so callers need pass only
 * the id.
 */
package fi.lordazo.repository.api.model.notifications

import com.google.gson.annotations.SerializedName

data class MarkNotificationRequestData(

    @SerializedName("id")
    private val id: Long,

    @SerializedName("seen")
    private val seen: Boolean = true
)
