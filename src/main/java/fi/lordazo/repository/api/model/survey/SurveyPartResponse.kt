/*
 * Maps the JSON key text onto a field named question.
 */
package fi.lordazo.repository.api.model.survey

import com.google.gson.annotations.SerializedName

data class SurveyPartResponse(
  @SerializedName("text")
  val question: String
)
