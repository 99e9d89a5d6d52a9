/*
 * Turns one push's notification type, event type and item count into its summary line, choosing a
 * singular string when the count is 1 and a plural string with the count filled in otherwise.
 */
package fi.lordazo.base.fcm.util

import android.content.Context
import fi.lordazo.R
import fi.lordazo.domain.model.push.notifications.PushNotificationData
import fi.lordazo.domain.model.push.notifications.data.ApartmentNotificationEventType
import javax.inject.Inject

/**
 * One line of the summary notification for each unread item of a push.
 */
class MultipleNotificationsTextProvider @Inject constructor() {

    fun createContentText(context: Context, data: PushNotificationData): String {
        val count = data.itemCount
        // Notification types are told apart by their position in the enum
        return when (data.notificationType.ordinal) {
            // Ordinal 0 casts the event type to the saved-search apartment type, so any other
            // event type throws ClassCastException here before a string is chosen.
            0 -> when (data.notificationEventType as ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType) {
                ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.NewApartmentsEventType ->
                    if (count == 1) {
                        context.getString(R.string.notifications_new_apartment)
                    } else {
                        // With a count of 4 the plural string gets "4"; every count other than 1,
                        // including 0, takes this branch.
                        context.getString(R.string.notifications_new_apartments, count.toString())
                    }

                ApartmentNotificationEventType.SavedSearchApartmentNotificationEventType.PriceChangesEventType ->
                    if (count == 1) {
                        context.getString(R.string.notifications_price_change)
                    } else {
                        context.getString(R.string.notifications_price_changes, count.toString())
                    }
            }
            // Ordinals 1 and 3 give an empty line, and ordinals past 3 throw.
            1, 3 -> ""
            2 ->
                if (count == 1) {
                    context.getString(R.string.notifications_new_job)
                } else {
                    context.getString(R.string.notifications_new_jobs, count.toString())
                }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
