/*
 * Supplies a field transform that switches email notifications on or off, for use as the update
 * function a form view model applies to its fields.
 */
package fi.lordazo.app.saved.searches.form.apartments

import fi.lordazo.ui.compose.screens.saved.search.form.NotificationFrequencyUiModel
import fi.lordazo.ui.compose.screens.saved.search.form.SaveSearchFields

internal class NotificationToggleUpdater(
    private val notificationEnabled: Boolean,
    private val viewModel: ApartmentSaveSearchFormViewModel,
) : (SaveSearchFields) -> SaveSearchFields {
    override fun invoke(fields: SaveSearchFields): SaveSearchFields {
        // True yields frequency Now, false yields None.
        return fields.copy(
            emailNotificationsEnabled = notificationEnabled,
            notificationFrequency = if (notificationEnabled) NotificationFrequencyUiModel.Now else NotificationFrequencyUiModel.None,
        )
    }
}
