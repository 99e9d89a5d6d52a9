/*
 * Bundles an injected bitmap loader, job title provider and basic notification creator as public
 * properties. The class declares no methods that combine them.
 */
package fi.lordazo.base.fcm.util.creator.job

import fi.lordazo.base.fcm.util.NotificationBitmapLoader
import fi.lordazo.base.fcm.util.creator.BasicNotificationCreator
import javax.inject.Inject

class JobNotificationCreator @Inject constructor(
    val bitmapLoader: NotificationBitmapLoader,
    val titleProvider: JobNotificationTitleProvider,
    val basicNotificationCreator: BasicNotificationCreator
) {

}
