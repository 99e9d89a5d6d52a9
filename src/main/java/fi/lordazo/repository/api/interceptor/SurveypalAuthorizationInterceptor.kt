/*
 * Adds a fixed X-Auth-Token header and an Accept: application/json header to every request passing
 * through, then proceeds with the rebuilt request.
 */
package fi.lordazo.repository.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

internal class SurveypalAuthorizationInterceptor : Interceptor {
    private val token = "SURVEYPAL_API_TOKEN_PLACEHOLDER"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().newBuilder().apply {
            addHeader("X-Auth-Token", token)
            addHeader("Accept", "application/json")
        }.build().let {
            chain.proceed(it)
        }
}
