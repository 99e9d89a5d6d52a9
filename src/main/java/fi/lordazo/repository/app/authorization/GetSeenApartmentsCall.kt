/*
 * Invoking this stateless wrapper delegates directly to getSeenApartments on the supplied
 * ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetSeenApartmentsCall {

    suspend operator fun invoke(apiService: ApiService) = apiService.getSeenApartments()
}
