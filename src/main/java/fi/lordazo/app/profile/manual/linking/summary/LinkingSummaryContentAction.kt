/*
 * Picks one of three results by kind: 0 opens an account FAQ page in a custom tab and returns
 * Unit, 1 returns the destructive secondary text colour, and any other value returns the unfilled
 * button action colour.
 */
package fi.lordazo.app.profile.manual.linking.summary

import android.content.Context
import androidx.core.content.ContextCompat
import fi.lordazo.app.R
import fi.lordazo.base.browser.CustomTabsLauncher

class LinkingSummaryContentAction(
    private val kind: Int,
    private val context: Context
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // 2131034184 is a colour resource id
                CustomTabsLauncher.launchCustomTab(
                    2131034184,
                    context,
                    "https://www.listings.example/account/faq"
                )
                // Gives this branch a value, so every branch yields something for the Any result.
                Unit
            }
            1 -> ContextCompat.getColor(context, R.color.button_destructive_secondary_text)
            else -> ContextCompat.getColor(context, R.color.unfilled_button_action_text)
        }
    }

}
