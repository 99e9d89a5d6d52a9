/*
 * Gson shape of one media entry, with a required type and an optional url.
 */
package fi.lordazo.repository.api.model.media

import com.google.gson.annotations.SerializedName

data class MediaResponse(
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String?
)
