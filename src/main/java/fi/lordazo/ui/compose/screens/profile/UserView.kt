/*
 * Builds the signed-in profile as one scrolling column of tappable entries separated by dividers.
 * Every action is a callback passed in, and the crash-report switch shows the value it is given,
 * so the screen keeps no state of its own and its caller owns navigation, consent and logout.
 */
package fi.lordazo.ui.compose.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.util.extensions.applyThemeSize

/**
 * The signed-in profile: the same settings as the signed-out screen, with the account's own
 * entries above them and logout last.
 */
@Composable
fun UserView(
    crashReportsEnabled: Boolean,
    appVersionName: String,
    versionCode: Int,
    onShowProfileData: () -> Unit,
    onShowSavedTab: () -> Unit,
    onCrashReportsConsentChange: (Boolean) -> Unit,
    onRemovePreviousSearches: () -> Unit,
    onShowManualAccountLinking: () -> Unit,
    onShowPrivacySettings: () -> Unit,
    onShowFeedbackView: () -> Unit,
    onLogout: () -> Unit,
) {
    // Padding comes after verticalScroll, so it pads the scrolled content and moves with it
    // instead of staying fixed at the viewport edge.
    Column(
        modifier = Modifier
            .applyThemeSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = currentDimensions.smallSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Account entries come first, in the order profile data, saved, manual linking.
        ProfileSection(
            title = stringResource(id = R.string.profile_view_profile_data),
            onClick = onShowProfileData,
        )

        // A divider follows every entry, the last one included, which separates the version line
        // below.
        ProfileDivider()

        ProfileSection(
            title = stringResource(id = R.string.profile_view_saved),
            onClick = onShowSavedTab,
        )

        ProfileDivider()

        ProfileSection(
            title = stringResource(id = R.string.profile_view_manual_linking),
            onClick = onShowManualAccountLinking,
        )

        ProfileDivider()

        // Unlike the plain sections, this entry carries a description and an icon.
        ProfileIconView(
            title = stringResource(id = R.string.settings_view_clear_results),
            description = stringResource(id = R.string.settings_view_clear_results_description),
            iconRes = R.drawable.ic_clear_results,
            onClick = onRemovePreviousSearches
        )

        ProfileDivider()

        // The switch's state comes from crashReportsEnabled; changes are reported through the
        // callback.
        CrashReportsSwitch(
            onCrashReportsConsentChange = onCrashReportsConsentChange,
            crashReportsConsent = crashReportsEnabled,
        )

        ProfileDivider()

        ProfileSection(
            title = stringResource(id = R.string.settings_view_feedback),
            onClick = onShowFeedbackView,
        )

        ProfileDivider()

        ProfileSection(
            title = stringResource(id = R.string.settings_view_privacy_settings),
            onClick = onShowPrivacySettings,
        )

        ProfileDivider()

        // Logout sits last among the entries, just above the version line.
        ProfileSection(
            title = stringResource(id = R.string.logout),
            onClick = onLogout,
        )

        ProfileDivider()

        VersionInfo(versionCode, appVersionName)
    }
}
