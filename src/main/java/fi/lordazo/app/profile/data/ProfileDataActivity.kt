/*
 * Hosts the profile data screen. onCreate first renders the Compose screen bound to a
 * Hilt-provided view-model. It then collects one-off view actions from that same view-model. Each
 * action becomes navigation: going back, or opening a profile page URL in a Custom Tab.
 */
package fi.lordazo.app.profile.data

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.extensions.collectWithLifecycle
import fi.lordazo.base.extensions.setThemedContent

@AndroidEntryPoint(BaseActivity::class)
class ProfileDataActivity : Hilt_ProfileDataActivity() {

    private val viewModel: ProfileDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScreen()
        setThemedContent {
            ProfileDataScreen(viewModel)
        }
        viewModel.viewActionFlow.collectWithLifecycle(this, ::handleViewAction)
    }

    private fun handleViewAction(viewAction: ProfileDataViewAction) {
        when (viewAction) {
            // Goes through the dispatcher rather than finishing directly, so any registered back
            // callbacks still get a chance to handle it.
            ProfileDataViewAction.MoveBack -> onBackPressedDispatcher.onBackPressed()
            is ProfileDataViewAction.EditProfile -> {
                // Opens the profile page in a Custom Tab
                val customTabsIntent = CustomTabsIntent.Builder().build()
                customTabsIntent.intent.data = Uri.parse(viewAction.profilePageUrl)
                // The Custom Tab intent is started with the builder's animation bundle, so the
                // tab's start animation options travel with the launch.
                ContextCompat.startActivity(
                    this, customTabsIntent.intent, customTabsIntent.startAnimationBundle
                )
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
