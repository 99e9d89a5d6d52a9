package fi.lordazo.repository.api.model.jobs

import com.google.gson.annotations.SerializedName

import fi.lordazo.domain.model.job.params.JobSearchLocation

/**
 * This data class holds information about search location information.
 *
 * @param id The id of the location in the API.
 * @param name The name of the location in the API.
 */
data class JobSearchLocationResponse(
  @SerializedName("id") val id: Long,
  @SerializedName("name") val name: String
) {
  /**
   * Transforms [JobSearchLocationResponse] to [JobSearchLocation].
   *
   * @return Returns a [JobSearchLocation] object.
   */
  fun toJobSearchLocation(): JobSearchLocation {
    // Gson does not enforce Kotlin non-null types, so a name missing from the JSON can arrive here
    // as null.
    return JobSearchLocation(
      id = id,
      name = name
    )
  }
}
