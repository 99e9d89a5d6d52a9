package fi.lordazo.base.fcm.util.creator.job

import fi.lordazo.base.fcm.util.NotificationBitmapLoader
import fi.lordazo.base.fcm.util.creator.BasicNotificationCreator

/**
 * Takes the bitmap loader, title provider and basic creator, and declares no members.
 */
class JobNotificationCreator(
    private val notificationBitmapLoader: NotificationBitmapLoader,
    private val titleProvider: JobNotificationTitleProvider,
    private val basicNotificationCreator: BasicNotificationCreator
) {

}
