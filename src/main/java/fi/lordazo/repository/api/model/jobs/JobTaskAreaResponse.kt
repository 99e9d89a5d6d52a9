package fi.lordazo.repository.api.model.jobs

import com.google.gson.annotations.SerializedName

import fi.lordazo.domain.model.job.params.JobTaskArea

/**
 * This data class holds information about task area information.
 *
 * @param id The id of the task area in the API.
 * @param name The name of the task area in the API.
 */
data class JobTaskAreaResponse(
  @SerializedName("id") val id: Long,
  @SerializedName("name") val name: String
) {
  /**
   * Transforms [JobTaskAreaResponse] to [JobTaskArea].
   *
   * @return Returns a [JobTaskArea] object.
   */
  fun toJobTaskArea(): JobTaskArea {
    // Gson skips Kotlin null checks, so a name absent from the JSON may still be null here.
    return JobTaskArea(
      id = id,
      name = name
    )
  }
}
