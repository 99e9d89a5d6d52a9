/*
 * Holds a job's header text read from JSON; description is a list of strings, possibly null.
 */
package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName

data class JobItemHeaderResponse(
  @SerializedName("title") val title: String?,
  @SerializedName("subtitle") val subtitle: String?,
  @SerializedName("description") val description: List<String>?
)
