package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

/**
 * Every map entry goes to getMapPins as given.
 */
internal class GetMapPinsCall(private val pins: Map<String, Any>) {

    suspend operator fun invoke(apiService: ApiService) = apiService.getMapPins(pins)
}
