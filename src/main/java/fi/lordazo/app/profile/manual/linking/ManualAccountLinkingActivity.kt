/*
 * Shows the manual account-linking flow as themed Compose content and returns false for
 * isActionSubscriptionEnabled. The screen's close callback finishes the activity and then applies
 * its exit animation.
 */
package fi.lordazo.app.profile.manual.linking

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.setThemedContent

@AndroidEntryPoint(BaseActivity::class)
class ManualAccountLinkingActivity : Hilt_ManualAccountLinkingActivity() {

    override val isActionSubscriptionEnabled: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScreen()
        setThemedContent {
            ManualAccountLinkingScreen(onCloseView = ::closeView)
        }
    }

    private fun closeView() {
        finish()
        applyExitAnimation()
    }

    companion object
}
