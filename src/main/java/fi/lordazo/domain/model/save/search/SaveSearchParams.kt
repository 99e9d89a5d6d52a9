/*
 * Holds a saved search's name, notification options and two email addresses. @Parcelize generates
 * the Parcelable code, and because every property is var, mutating one changes hashCode and
 * equals.
 */
package fi.lordazo.domain.model.save.search

import android.os.Parcelable
import fi.lordazo.domain.model.notifications.NotificationFrequency
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveSearchParams(
    var searchName: String,
    var pushNotificationsEnabled: Boolean,
    var emailNotificationsEnabled: Boolean,
    var notifyViewings: Boolean,
    var notificationFrequency: NotificationFrequency,
    var primaryEmail: String,
    var secondaryEmail: String
) : Parcelable
