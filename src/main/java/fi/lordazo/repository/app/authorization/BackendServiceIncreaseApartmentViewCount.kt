/*
 * Passes the apartment id and the given view count unchanged to updateViewCount, returning Unit.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.increaseApartmentViewCount(apartmentId: Long, viewCount: Int) {
    updateViewCount(apartmentId, viewCount)
}
