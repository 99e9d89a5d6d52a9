package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName
import fi.lordazo.repository.api.model.media.MediaResponse

/**
 * Single job item from the job search list API response.
 */
data class JobCardResponse(

    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val titles: List<String>,

    @SerializedName("subtitle")
    val subtitles: List<String>,

    @SerializedName("description")
    val description: String,

    @SerializedName("isNew")
    val isNew: Boolean,

    @SerializedName("published")
    val publishedAt: Long,

    @SerializedName("extraVisibility")
    val extraVisibility: Boolean?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("media")
    val media: MediaResponse?
)
