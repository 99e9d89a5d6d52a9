/*
 * Invoking this stateless object delegates to getTermsOfService on the ApiService passed in.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetTermsOfServiceInfoCall {

    suspend operator fun invoke(apiService: ApiService) = apiService.getTermsOfService()
}
