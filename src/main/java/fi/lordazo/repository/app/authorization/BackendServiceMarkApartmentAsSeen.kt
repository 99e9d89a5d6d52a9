/*
 * Marks an apartment as viewed by passing its id to markApartmentViewed.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.markApartmentAsSeen(apartmentId: Long) {
    markApartmentViewed(apartmentId)
}
