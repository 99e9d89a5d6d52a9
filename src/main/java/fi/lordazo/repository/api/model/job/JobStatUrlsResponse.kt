/*
 * Holds the view and application URL strings read from JSON; either may be null.
 */
package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName

data class JobStatUrlsResponse(
  @SerializedName("view") val view: String?,
  @SerializedName("application") val application: String?
)
