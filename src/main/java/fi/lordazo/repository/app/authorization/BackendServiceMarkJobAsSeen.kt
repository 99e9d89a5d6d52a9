/*
 * Marks a job as viewed by passing its id to markJobViewed.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.markJobAsSeen(jobId: Long) {
    markJobViewed(jobId)
}
