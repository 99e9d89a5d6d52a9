/*
 * As a no-argument callback, opens the account FAQ page in a custom tab using the primary color.
 */
package fi.lordazo.app.authorization.completed

import fi.lordazo.app.R
import fi.lordazo.base.browser.CustomTabsLauncher

class OpenFaqLinkAction(private val activity: AuthorizationCompletedActivity) : () -> Unit {

    override fun invoke() {
        CustomTabsLauncher.launchCustomTab(R.color.colorPrimary, activity, "https://www.marketplace.example/account/faq")
    }
}
