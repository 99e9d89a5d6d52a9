/*
 * Lays out the privacy settings screen as a full-size column. At the top is a titled app bar whose
 * navigation icon calls the listener's onClick. Below it is an inner column of three option rows
 * separated by dividers. Each row forwards its click to the matching listener method by reference,
 * so the view holds no state and all behaviour lives in the supplied listener.
 */
package fi.lordazo.app.profile.privacy.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.divider.Divider
import fi.lordazo.ui.compose.views.profile.ProfileOptionItemView
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon

@Composable
internal fun PrivacySettingsView(
    eventHandler: PrivacySettingsClickListener
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            mode = TopAppBarMode.Title(
                titleRes = R.string.profile_info_title
            ),
            backgroundColor = currentColors.background,
            navigationIcon = TopAppBarNavigationIcon(
                onNavigationIconClick = { eventHandler.onClick() }
            )
        )
        // Only this inner column gets applyThemeSize; the top bar sits outside it and spans the
        // outer column.
        Column(
            modifier = Modifier.applyThemeSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The rows run terms of use, privacy policy, consent details, with a divider between
            // each pair and none after the last.
            ProfileOptionItemView (
                labelRes = R.string.terms_of_use,
                onItemClick = eventHandler::onTermsOfUseItemClicked
            )
            Divider()
            ProfileOptionItemView (
                labelRes = R.string.privacy_policy,
                onItemClick = eventHandler::onPrivacyPolicyItemClicked
            )
            Divider()
            ProfileOptionItemView (
                labelRes = R.string.profile_consent_details,
                onItemClick = eventHandler::onConsentDetailsItemClicked
            )
        }
    }
}
