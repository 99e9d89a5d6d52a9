/*
 * Handles clicks on the acceptance screen by an action code. 0 opens the terms page and 1 the
 * privacy page, each in a custom tab tinted accentBlue. Any other value, such as the 2 the accept
 * button passes, starts acceptance in the activity's view model.
 */
package fi.lordazo.app.authorization.terms.of.service

import android.view.View
import fi.lordazo.base.browser.CustomTabsLauncher

class TermsClickListener(
    private val activity: AcceptTermsOfServiceActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> CustomTabsLauncher.launchCustomTab(
                context = activity,
                url = "https://www.service.example/kayttoehdot/",
                color = fi.lordazo.theme.R.color.accentBlue
            )

            1 -> CustomTabsLauncher.launchCustomTab(
                context = activity,
                url = "https://info.privacy.example/fi/tietosuoja-ja-evastekaytannot/",
                color = fi.lordazo.theme.R.color.accentBlue
            )

            else -> activity.viewModel.acceptTermsOfService()
        }
    }

}
