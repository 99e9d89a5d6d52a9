/*
 * Writes form checkbox changes straight into the view model's searchParams, with clickType
 * choosing email, viewings or push notifications. Each branch writes only when the new state
 * differs from the stored one.
 */
package fi.lordazo.app.saved.searches.form.base

import android.widget.CompoundButton
import fi.lordazo.domain.model.notifications.NotificationFrequency

class SearchOptionCheckListener(
    private val activity: BaseSaveSearchFormActivity,
    private val clickType: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(checkBox: CompoundButton?, isChecked: Boolean) = with(activity) {
        when (clickType) {
            0 -> viewModel.searchParams.let {
                if (it.emailNotificationsEnabled != isChecked) {
                    it.emailNotificationsEnabled = isChecked
                    // Enabling email resets the frequency to NOW, so a stored WEEKLY becomes NOW,
                    // while disabling leaves the frequency as it was.
                    if (isChecked) it.notificationFrequency = NotificationFrequency.NOW
                    // The flag is mirrored here as well because this path bypasses
                    // setEmailNotificationsEnabled.
                    viewModel.mutableNotificationsEnabled.value = isChecked
                }
            }

            1 -> viewModel.searchParams.let {
                if (it.notifyViewings != isChecked) {
                    it.notifyViewings = isChecked
                }
            }

            else -> viewModel.searchParams.let { searchParams ->
                if (searchParams.pushNotificationsEnabled != isChecked) {
                    // Any clickType other than 0 or 1 lands here.
                    searchParams.pushNotificationsEnabled = isChecked
                }
            }
        }
    }
}
