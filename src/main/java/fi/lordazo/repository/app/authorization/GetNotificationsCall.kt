/*
 * Fixes page and pageSize at construction; each invocation forwards both, in that order, to
 * getNotifications on the supplied ApiService.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.service.ApiService

internal class GetNotificationsCall(
    private val page: Int,
    private val pageSize: Int
) {

    suspend operator fun invoke(apiService: ApiService) = apiService.getNotifications(page, pageSize)
}
