/*
 * Sends notification analytics through the inherited trackEvent. A click converts the domain
 * NotificationType into the smaller NotificationTypeAnalyticsModel before building the event.
 * Opening the notification list sends a separate screen event.
 */
package fi.lordazo.analytics.events.senders.notification

import fi.lordazo.analytics.events.action.notification.NotificationItemClickedEvent
import fi.lordazo.analytics.events.open.screen.notification.NotificationsListScreenEvent
import fi.lordazo.analytics.model.NotificationTypeAnalyticsModel
import fi.lordazo.domain.analytics.event.senders.notification.NotificationEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.push.notifications.NotificationType
import javax.inject.Inject

class NotificationEventSenderImpl @Inject constructor(
    analyticsManager: AnalyticsManager
) : NotificationEventSender(analyticsManager) {
    /**
     * The nullable notificationId is passed to the event unchanged. Only the type is converted, so
     * for example JOB_FAVORITE is sent as JOB.
     */
    override fun trackNotificationClick(notificationId: String?, notificationType: NotificationType) {
        trackEvent(
            NotificationItemClickedEvent(
                notificationId,
                when (notificationType) {
                    // This `when` has no else branch, so adding a NotificationType constant fails
                    // to compile until it is mapped here.
                    NotificationType.SAVED_APARTMENT_SEARCH,
                    NotificationType.APARTMENT_FAVORITE -> NotificationTypeAnalyticsModel.APARTMENT

                    // Saved job searches and job favorites both become JOB, so the event cannot
                    // tell them apart. The same happens with the two apartment types and
                    // APARTMENT.
                    NotificationType.SAVED_JOB_SEARCH, NotificationType.JOB_FAVORITE -> NotificationTypeAnalyticsModel.JOB
                }
            )
        )
    }

    /**
     * This has no override modifier, so it can only be reached through the concrete class.
     */
    fun trackNotificationsListOpened() {
        trackEvent(NotificationsListScreenEvent())
    }
}
