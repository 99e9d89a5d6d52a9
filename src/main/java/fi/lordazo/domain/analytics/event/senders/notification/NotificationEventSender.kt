/*
 * Declares one analytics call for notification clicks and passes the manager to BaseEventSender.
 */
package fi.lordazo.domain.analytics.event.senders.notification

import fi.lordazo.domain.analytics.event.senders.base.BaseEventSender
import fi.lordazo.domain.analytics.manager.AnalyticsManager
import fi.lordazo.domain.model.push.notifications.NotificationType

abstract class NotificationEventSender(
    manager: AnalyticsManager,
) : BaseEventSender(manager) {
    /**
     * vertical may be null while type is required, so an implementation must report a click that
     * has no vertical.
     */
    abstract fun trackNotificationClick(
        vertical: String?,
        type: NotificationType,
    )
}
