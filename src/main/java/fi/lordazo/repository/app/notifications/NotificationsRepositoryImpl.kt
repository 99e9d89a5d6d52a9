/*
 * Fetches notification pages from the API and marks notifications as read for the logged-in user.
 * A page fetch returns its outcome as a DataResult. Marking returns nothing: it is skipped when
 * logged out, and any failure is only logged.
 */
package fi.lordazo.repository.app.notifications

import fi.lordazo.domain.DataResult
import fi.lordazo.domain.model.push.notifications.NotificationData
import fi.lordazo.domain.repository.authorization.login.state.LoginStateProvider
import fi.lordazo.domain.repository.notification.MarkNotificationsRepository
import fi.lordazo.domain.repository.notification.NotificationsRepository
import fi.lordazo.repository.api.model.notifications.MarkNotificationRequestData
import fi.lordazo.repository.api.model.notifications.toNotificationData
import fi.lordazo.repository.api.service.ApiService
import timber.log.Timber

class NotificationsRepositoryImpl(
    private val apiService: ApiService,
    private val loginStateProvider: LoginStateProvider,
) : MarkNotificationsRepository, NotificationsRepository {

    /**
     * Each page asks for up to 10 items, the companion MaxLimit; the map repository's MaxLimit is
     * private to its own file. Errors become Failure without being logged.
     */
    override suspend fun getNotificationsPage(page: Int): DataResult<List<NotificationData>> = try {
        val notificationResponse = apiService.getNotifications(page, MaxLimit)
        DataResult.Success(
            data = notificationResponse.map { it.toNotificationData() },
        )
    } catch (e: Throwable) {
        DataResult.Failure(e)
    }

    override suspend fun markNotificationsAsRead(notificationIds: HashSet<Long>) {
        // When logged out, the call does nothing and reports nothing back.
        if (loginStateProvider.isLoggedIn()) {
            requestMarkNotificationsSafely(notificationIds)
        }
    }

    private suspend fun requestMarkNotificationsSafely(notificationIds: HashSet<Long>) {
        // Builds one request entry per id; since the ids come from a HashSet, no id is sent twice.
        val requestData = notificationIds.map { MarkNotificationRequestData(id = it) }
        // Errors from the request are logged under a fixed tag and swallowed, so callers never
        // learn whether marking succeeded.
        runCatching {
            apiService.markNotifications(requestData)
        }.getOrElse {
            Timber.tag("###Notifications").e(it, "Error marking notifications")
        }
    }

    private companion object {
        // Page size for notification requests
        private const val MaxLimit = 10
    }
}
