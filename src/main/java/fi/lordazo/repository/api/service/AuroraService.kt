/*
 * Retrofit endpoint that fetches feed recommendations as a suspend GET for the environment id
 * placed in the path.
 */
package fi.lordazo.repository.api.service

import fi.lordazo.repository.api.model.apartment.recommendations.FeedRecommendationsApiModel

import retrofit2.http.GET
import retrofit2.http.Path

interface AuroraService {

    @GET("realestate/{pulseEnvironmentId}")
    suspend fun getRecommendations(
        @Path("pulseEnvironmentId") id: String
    ): FeedRecommendationsApiModel
}
