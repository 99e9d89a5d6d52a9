/*
 * Holds a job's lifecycle dates, read by Gson from JSON; each may be null, and date_published maps
 * onto the property published.
 */
package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName

import java.util.Date

data class JobTimestampsResponse(
  @SerializedName("created") val created: Date?,
  @SerializedName("last_modified") val lastModified: Date?,
  @SerializedName("date_published") val published: Date?,
  @SerializedName("expires") val expires: Date?,
  @SerializedName("application_ends") val applicationEnds: Date?
)
