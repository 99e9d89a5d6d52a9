/*
 * Searches apartments by handing the query parameter map to getApartmentCards and returning its
 * result.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.searchApartments(searchParams: Map<String, String>) =
    getApartmentCards(searchParams)
