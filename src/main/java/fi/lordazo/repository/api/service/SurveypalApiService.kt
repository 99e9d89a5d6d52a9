/*
 * Retrofit endpoints that create an answer for a survey id, fetch that survey's parts, and update
 * an answer's data by answer id.
 */
package fi.lordazo.repository.api.service

import fi.lordazo.repository.api.model.survey.SurveyAnswerResponse
import fi.lordazo.repository.api.model.survey.SurveyPartResponse

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SurveypalApiService {

    @PUT("survey/{id}/answer/external")
    suspend fun createSurveyAnswer(
        @Path("id") surveyId: Long
    ): SurveyAnswerResponse

    @GET("survey/{id}/elements")
    suspend fun getSurveyParts(
        @Path("id") surveyId: Long
    ): List<SurveyPartResponse>

    /**
     * Elements and state go in the query string, so Retrofit URL-encodes both, and this PUT sends
     * an empty body.
     */
    @PUT("answer/{id}/data")
    suspend fun updateSurveyAnswerData(
        @Path("id") answerId: Long,
        @Query("elements") answers: String,
        @Query("state") state: String
    )

    companion object
}
