/*
 * Declares the contract for turning raw notification text into a list of push notification data.
 */
package fi.lordazo.domain.util.parser

import fi.lordazo.domain.model.push.notifications.PushNotificationData

interface NotificationDataParser {
    /**
     * Null data gives null.
     */
    fun parseData(notificationData: String?): ArrayList<PushNotificationData>?
}
