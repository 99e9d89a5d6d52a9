/*
 * Holds no state; invoking it suspends on getJobSearchLocations of whichever ApiService the caller
 * supplies.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetJobLocationsCall {

    suspend operator fun invoke(apiService: ApiService) = apiService.getJobSearchLocations()
}
