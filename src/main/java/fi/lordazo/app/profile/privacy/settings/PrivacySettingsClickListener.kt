/*
 * Callbacks for the three privacy settings rows, plus the top bar click inherited from
 * TopAppBarClickListener.
 */
package fi.lordazo.app.profile.privacy.settings

import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarClickListener

internal interface PrivacySettingsClickListener : TopAppBarClickListener {
    fun onPrivacyPolicyItemClicked()
    fun onConsentDetailsItemClicked()
    fun onTermsOfUseItemClicked()
}
