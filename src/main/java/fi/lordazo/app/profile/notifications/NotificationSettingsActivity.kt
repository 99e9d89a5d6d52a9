/*
 * Shows notification settings behind a toolbar with a back action. Tapping the alerts option row
 * sets RESULT_OK and closes the screen, so a caller that started it for a result learns that the
 * row was tapped.
 */
package fi.lordazo.app.profile.notifications

import android.os.Bundle
import fi.lordazo.R
import fi.lordazo.app.profile.ProfileOptionView
import fi.lordazo.base.ui.LordazoToolbar
import fi.lordazo.common.activity.ActivityUtils

class NotificationSettingsActivity : ActivityUtils() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyEnterTransition()

        setContentView(R.layout.activity_notification_settings)

        findViewById<LordazoToolbar>(R.id.toolbar).setupBackNavigation(onBackClicked = ::onBackPressed)

        // This listener replaces the one ProfileOptionView installs in its constructor, so the
        // row's own toggle logic does not run on tap.
        findViewById<ProfileOptionView>(R.id.specifyAlertsOptionView).setOnClickListener {
            saveAndClose()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        applyExitTransition()
    }

    private fun saveAndClose() {
        setResult(RESULT_OK)
        finishWithTransition()
    }
}
