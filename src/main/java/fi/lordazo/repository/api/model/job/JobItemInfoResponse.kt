package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName

/**
 * Job details response - Item Information. Any key may be missing, so every field is nullable.
 */
data class JobItemInfoResponse(
  @SerializedName("id") val id: Long?,
  @SerializedName("status") val status: JobStatus?,
  @SerializedName("url") val url: String?,
  @SerializedName("header") val header: JobItemHeaderResponse?,
  @SerializedName("images") val images: JobImagesResponse?,
  @SerializedName("timestamps") val timestamps: JobTimestampsResponse?,
  @SerializedName("stat_urls") val statUrls: JobStatUrlsResponse?
) {

  /**
   * Publication status as the API codes it; JobItemStatusDeserializer reads it.
   */
  enum class JobStatus(val code: Int) {
    PUBLISHED(1)
  }
}
