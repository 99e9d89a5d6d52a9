/*
 * Saves a job search by passing the request to createSavedJobSearch and returning its result.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.saved.searches.jobs.SavedJobSearchRequestData
import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.saveJobSearch(request: SavedJobSearchRequestData) =
    createSavedJobSearch(request)
