/*
 * Invoking this stateless object suspends on getLatestTosTimestamp of the ApiService given with
 * each call.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetLatestTermsOfServiceTimestampCall {

    suspend operator fun invoke(apiService: ApiService) = apiService.getLatestTosTimestamp()
}
