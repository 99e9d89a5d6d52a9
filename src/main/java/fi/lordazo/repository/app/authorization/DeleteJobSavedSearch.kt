/*
 * Holds a saved search id and passes it to the supplied ApiService's deleteSavedJobSearch when
 * invoked.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

class DeleteJobSavedSearch(private val savedSearchId: Long) {
    suspend operator fun invoke(apiService: ApiService) {
        apiService.deleteSavedJobSearch(savedSearchId)
    }
}
