/*
 * Holds the detail fields of one job as Gson reads them from JSON, mapping snake_case keys such as
 * line_of_business onto properties; every field is nullable, so a missing key leaves null.
 */
package fi.lordazo.repository.api.model.job

import com.google.gson.annotations.SerializedName

data class JobInfoResponse(
  @SerializedName("title") val title: String?,
  @SerializedName("description") val description: String?,
  @SerializedName("category") val category: String?,
  @SerializedName("type") val type: String?,
  @SerializedName("line_of_business") val lineOfBusiness: String?,
  @SerializedName("locations") val locations: String?,
  @SerializedName("application") val application: JobApplicationResponse?,
  @SerializedName("contact") val contact: JobContactResponse?
)
