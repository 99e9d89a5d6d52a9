/*
 * Builds the profile screen shown before the user logs in, as two composable overloads that hold
 * no state of their own. The short overload stacks a centred title, a description, a login button
 * and a small note. The long overload places the short one at the top of a scrolling column,
 * followed by settings rows separated by dividers. Every value comes in as a parameter, and every
 * user action goes back out through a callback.
 */
package fi.lordazo.ui.compose.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button

/**
 * This overload takes only the login callback and an optional modifier, so the login prompt can be
 * embedded in other layouts.
 */
@Composable
fun ProfileLoginView(
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first and the horizontal padding is chained after it, so
    // any padding the caller passes sits outside the default spacing.
    Column(
        modifier = modifier
            .padding(horizontal = currentDimensions.defaultSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.login_view_title),
            modifier = Modifier
                .padding(top = currentDimensions.smallSpacing),
            textAlign = TextAlign.Center,
            style = currentTypography.h5,
        )
        Text(
            text = stringResource(id = R.string.login_view_description),
            modifier = Modifier
                .padding(top = currentDimensions.defaultSpacing),
            textAlign = TextAlign.Center,
            style = currentTypography.body2,
        )
        // The label is converted with uppercase(), which uses the invariant locale rather than the
        // device's.
        Button(
            text = stringResource(id = R.string.login_view_action).uppercase(),
            color = currentColors.primary,
            modifier = Modifier
                .padding(top = currentDimensions.defaultSpacing),
            onClick = onLoginClick,
        )
        // The note gets largeSpacing instead of defaultSpacing, which sets it further apart from
        // the button than the other items are from each other.
        Text(
            text = stringResource(id = R.string.login_view_description_small),
            modifier = Modifier
                .padding(top = currentDimensions.largeSpacing),
            textAlign = TextAlign.Center,
            style = currentTypography.body2,
        )
    }
}

/**
 * The switch only shows the crashReportsEnabled value passed in, and toggling it just reports the
 * new value, so the caller must supply an updated flag for the change to appear.
 */
@Composable
fun ProfileLoginView(
    crashReportsEnabled: Boolean,
    appVersionName: String,
    versionCode: Int,
    onLogin: () -> Unit,
    onCrashReportsConsentChange: (Boolean) -> Unit,
    onRemovePreviousSearches: () -> Unit,
    onShowPrivacySettings: () -> Unit,
    onShowFeedbackView: () -> Unit,
) {
    // verticalScroll comes before padding, so the vertical padding lies inside the scrolled
    // content and moves with it.
    Column(
        modifier = Modifier
            .applyThemeSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = currentDimensions.smallSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This calls the short overload, passing onLogin unchanged. Its extra vertical padding
        // adds to the column's own small vertical padding.
        ProfileLoginView(
            onLoginClick = onLogin,
            modifier = Modifier
                .padding(vertical = currentDimensions.xLargeSpacing),
        )

        ProfileDivider()

        ProfileIconView(
            title = stringResource(id = R.string.settings_view_clear_results),
            description = stringResource(id = R.string.settings_view_clear_results_description),
            iconRes = R.drawable.ic_clear_results,
            onClick = onRemovePreviousSearches
        )

        ProfileDivider()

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

        // The arguments are positional, so versionCode and appVersionName must stay in the order
        // VersionInfo declares them.
        VersionInfo(versionCode, appVersionName)
    }
}
