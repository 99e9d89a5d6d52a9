/*
 * Registers a push device id and its platform code through ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal suspend fun sendDeviceId(apiService: ApiService, deviceId: String, platform: Int) {
    apiService.registerPushDevice(deviceId, platform)
}
