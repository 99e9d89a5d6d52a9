/*
 * Turns the checked radio button in the notification frequency group into a NotificationFrequency
 * on the activity's view model.
 */
package fi.lordazo.app.saved.searches.form.base

import android.widget.RadioGroup
import fi.lordazo.app.R
import fi.lordazo.domain.model.notifications.NotificationFrequency

class NotificationFrequencyListener(
    private val activity: BaseSaveSearchFormActivity,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) = with(activity) {
        // This assigns to searchParams directly, not through a setter, and any id not listed, such
        // as -1 when the group is cleared, gives NONE.
        viewModel.searchParams.notificationFrequency = when (checkedId) {
            R.id.notification_frequency_radio_1 -> NotificationFrequency.NOW
            R.id.notification_frequency_radio_2 -> NotificationFrequency.DAILY
            R.id.notification_frequency_radio_3 -> NotificationFrequency.WEEKLY
            else -> NotificationFrequency.NONE
        }
    }
}
