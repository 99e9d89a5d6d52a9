/*
 * Holds a device id string and passes it to the supplied ApiService's removePushDevice when
 * invoked.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

class DeleteDeviceId(private val deviceId: String) {
    suspend operator fun invoke(apiService: ApiService) {
        apiService.removePushDevice(deviceId)
    }
}
