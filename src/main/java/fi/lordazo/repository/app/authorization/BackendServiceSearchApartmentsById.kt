/*
 * Looks up apartments by listing number, forwarding the string id to
 * searchApartmentsByListingNumber.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.searchApartmentsById(apartmentId: String) =
    searchApartmentsByListingNumber(apartmentId)
