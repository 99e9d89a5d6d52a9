/*
 * Gson reads a single answerId from the survey answer JSON.
 */
package fi.lordazo.repository.api.model.survey

import com.google.gson.annotations.SerializedName

data class SurveyAnswerResponse(
  @SerializedName("answerId")
  val answerId: Long
)
