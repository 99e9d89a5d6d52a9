/*
 * Shows the crash-report consent setting as a row with a title and a switch, and a description
 * beneath it. CrashReportsSwitch supplies the strings and outer padding, then passes the consent
 * value and change callback to the private SwitchRow, which lays them out. Neither function keeps
 * state, so the caller owns the consent value.
 */
package fi.lordazo.ui.compose.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.views.button.switch_.Switch

@Composable
fun CrashReportsSwitch(
    onCrashReportsConsentChange: (Boolean) -> Unit,
    crashReportsConsent: Boolean
) {
    // The caller's padding wraps outside the horizontal inset that SwitchRow adds, and its top
    // padding reuses the horizontal padding dimension.
    SwitchRow(
        title = stringResource(R.string.profile_settings_crash_reports),
        description = stringResource(R.string.profile_settings_crash_reports_description),
        checked = crashReportsConsent,
        onCheckedChange = onCrashReportsConsentChange,
        modifier = Modifier.padding(
            top = currentDimensions.defaultHorizontalPadding,
            bottom = currentDimensions.defaultSpacing
        )
    )
}

/**
 * The checked value is passed straight to the switch, so the switch always shows whatever the
 * caller supplies.
 */
@Composable
private fun SwitchRow(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = currentDimensions.defaultHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title all the width left beside the switch, which keeps the
            // switch at the end and makes long titles wrap.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = currentTypography.h5
            )
            Switch(checked = checked, onCheckedChange = onCheckedChange, color = currentColors.primary)
        }
        Text(
            text = description,
            modifier = Modifier
                .padding(top = currentDimensions.xSmallSpacing),
            style = currentTypography.body2
        )
    }
}
