/*
 * Maps the API notification type enum one-to-one onto the domain NotificationType, and defines
 * that API enum with its numeric codes.
 */
package fi.lordazo.repository.api.model.notifications

import fi.lordazo.domain.model.push.notifications.NotificationType

/**
 * The when expression has no else branch, so adding an enum constant without a mapping here stops
 * the code from compiling.
 */
fun NotificationTypeResponse.toNotificationType(): NotificationType {
    return when (this) {
        NotificationTypeResponse.SAVED_APARTMENT_SEARCH -> NotificationType.SAVED_APARTMENT_SEARCH
        NotificationTypeResponse.APARTMENT_FAVORITE -> NotificationType.APARTMENT_FAVORITE
        NotificationTypeResponse.SAVED_JOB_SEARCH -> NotificationType.SAVED_JOB_SEARCH
        NotificationTypeResponse.JOB_FAVORITE -> NotificationType.JOB_FAVORITE
    }
}

/**
 * Notification types as the API codes them, in the same order as [NotificationType].
 */
enum class NotificationTypeResponse(val code: Int) {
    /**
     * toNotificationType matches on the constant itself and not on code, so these numbers play no
     * part in that mapping.
     */
    SAVED_APARTMENT_SEARCH(1),
    APARTMENT_FAVORITE(2),
    SAVED_JOB_SEARCH(3),
    JOB_FAVORITE(4)
}
