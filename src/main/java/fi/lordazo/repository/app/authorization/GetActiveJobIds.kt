/*
 * Holds an account id and, when invoked, returns the result of the supplied ApiService's
 * getActiveJobIds for it.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

class GetActiveJobIds(private val accountId: String) {
    suspend operator fun invoke(apiService: ApiService) = apiService.getActiveJobIds(accountId)
}
