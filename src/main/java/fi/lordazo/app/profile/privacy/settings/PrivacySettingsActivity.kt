/*
 * Shows the privacy settings screen as Compose content and turns its clicks into navigation. The
 * privacy policy and terms of use rows open web pages in a custom tab, and the consent details row
 * starts ConsentsActivity. The top bar's back icon goes through the back dispatcher. Each onCreate
 * builds a new EventHandler and hands it to PrivacySettingsView, which calls back into it.
 */
package fi.lordazo.app.profile.privacy.settings

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import fi.lordazo.app.profile.privacy.settings.consents.ConsentsActivity
import fi.lordazo.base.activity.BaseActivity
import fi.lordazo.base.browser.CustomTabsLauncher
import fi.lordazo.base.extensions.setThemedContent

@AndroidEntryPoint(BaseActivity::class)
internal class PrivacySettingsActivity : Hilt_PrivacySettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openScreen()
        setThemedContent {
            PrivacySettingsView(EventHandler())
        }
    }

    /**
     * Declared inner so each callback can use the enclosing activity as the context for its
     * launch.
     */
    inner class EventHandler : PrivacySettingsClickListener {
        override fun onPrivacyPolicyItemClicked() {
            CustomTabsLauncher.launchCustomTab(
                2131034184,
                this@PrivacySettingsActivity,
                "https://privacy.example/fi/tietosuoja-ja-evastekaytannot/"
            )
        }

        override fun onConsentDetailsItemClicked() {
            startActivity(Intent(this@PrivacySettingsActivity, ConsentsActivity::class.java))
        }

        override fun onTermsOfUseItemClicked() {
            CustomTabsLauncher.launchCustomTab(
                2131034184,
                this@PrivacySettingsActivity,
                "https://www.portal.example/kayttoehdot/"
            )
        }

        /**
         * Sends the top bar navigation click to the back dispatcher, so it behaves the same as a
         * system back press.
         */
        override fun onClick() {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object

}
