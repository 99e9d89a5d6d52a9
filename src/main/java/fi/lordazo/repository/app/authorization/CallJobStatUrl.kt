/*
 * Holds a URL string and has the supplied ApiService's fetchUrl fetch it when invoked, ignoring
 * any returned value.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

class CallJobStatUrl(private val jobStatUrl: String) {
    suspend operator fun invoke(apiService: ApiService) {
        apiService.fetchUrl(jobStatUrl)
    }
}
