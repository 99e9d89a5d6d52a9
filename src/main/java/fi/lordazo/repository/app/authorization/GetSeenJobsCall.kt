/*
 * Holds no state; invoking it suspends on getSeenJobs of the given ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetSeenJobsCall {

    suspend operator fun invoke(apiService: ApiService) = apiService.getSeenJobs()

}
