/*
 * Holds no state; invoking it suspends on getSavedJobSearches of the ApiService passed to each
 * call.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetSavedJobSearchesCall {

    suspend operator fun invoke(apiService: ApiService) = apiService.getSavedJobSearches()
}
