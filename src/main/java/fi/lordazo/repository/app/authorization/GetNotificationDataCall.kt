/*
 * Keeps a notification id from construction and, when invoked, passes it to getNotification on the
 * given ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetNotificationDataCall(
    private val notificationId: Long
) {

    suspend operator fun invoke(apiService: ApiService) = apiService.getNotification(notificationId)
}
