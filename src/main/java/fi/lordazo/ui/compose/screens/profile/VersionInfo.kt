/*
 * Renders a single line of version text in the secondary colour and body2 style, padded apart from
 * the entry above it.
 */
package fi.lordazo.ui.compose.screens.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography

/**
 * The app's version name with its code in brackets, at the bottom of the profile.
 */
@Composable
fun VersionInfo(versionCode: Int, versionName: String) {
    // The format arguments are filled in order, name first and code second, so the string's
    // placeholders must follow that order and those types.
    Text(
        text = stringResource(id = R.string.profile_version_info, versionName, versionCode),
        modifier = Modifier.padding(
            horizontal = currentDimensions.defaultHorizontalPadding,
            vertical = currentDimensions.largeSpacing
        ),
        color = currentColors.secondary,
        style = currentTypography.body2,
    )
}
