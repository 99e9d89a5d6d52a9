/*
 * Bundles what the user enters when saving a search: its name, three notification toggles, a
 * frequency and two email addresses, with defaults for a fresh form.
 */
package fi.lordazo.ui.compose.screens.saved.search.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SaveSearchFields(
    val searchName: String = "",
    val pushNotificationsEnabled: Boolean = true,
    val emailNotificationsEnabled: Boolean = true,
    val viewingsNotificationsEnabled: Boolean = true,
    val notificationFrequency: NotificationFrequencyUiModel = NotificationFrequencyUiModel.Now,
    val primaryEmail: String = "",
    val secondaryEmail: String = ""
) : Parcelable
