/*
 * Builds a compact dialog version of the login wall with the same logo, title, illustration and
 * description texts. It uses a smaller title style and a 250dp illustration. Skip and login sit
 * side by side in LoginWallDialogButtons, and the create-account prompt follows them. The
 * callbacks pass straight through to those two buttons, and the only state is the scroll position.
 */
package fi.lordazo.ui.compose.screens.authorization.wall.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.ButtonHeight
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.button.OutlinedButton
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue
import java.util.Locale

/**
 * Places skip and login side by side. Each button has weight 1f, so they split the row width
 * equally after the spacer: a 300dp row with an 8dp smallSpacing gives each button 146dp.
 */
@Composable
fun LoginWallDialogButtons(
    onSkipClick: () -> Unit, onLoginClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = currentDimensions.defaultSpacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The outlined style on the left makes login, on the right, the stronger action. Both
        // buttons use ButtonHeight.DIALOG so the pair lines up.
        OutlinedButton(
            text = stringResource(id = 2131886410).uppercase(Locale.ROOT),
            modifier = Modifier.weight(weight = 1f, fill = true),
            height = ButtonHeight.DIALOG,
            onClick = onSkipClick
        )
        // Weighted children are measured after this fixed spacer, so the smallSpacing gap never
        // shrinks.
        Spacer(
            modifier = Modifier.size(
                size = currentDimensions.smallSpacing
            )
        )
        Button(
            onClick = onLoginClick,
            color = currentColors.primary,
            text = stringResource(id = R.string.all_log_in).uppercase(Locale.ROOT),
            modifier = Modifier.weight(weight = 1f, fill = true),
            height = ButtonHeight.DIALOG
        )
    }
}

/**
 * Create Login wall dialog view
 *
 * @param onLoginClick Method of Login button
 * @param onSkipClick Method of skip button
 */
@Composable
fun LoginWallDialogView(
    onSkipClick: () -> Unit,
    onLoginClick: () -> Unit
) {
    // There is no centering Box here, so the column starts at the top and scrolls, with padding
    // inside the scrolled content.
    Column(
        modifier = Modifier
            .applyThemeSize()
            .verticalScroll(state = rememberScrollState())
            .padding(all = currentDimensions.defaultSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .padding(vertical = currentDimensions.defaultSpacing)
                .size(size = 100.dp),
            value = ImageValue(R.drawable.app_logo, 2131886788, null)
        )
        // subtitle1 keeps the title smaller than the h5 used on the full-screen wall.
        Text(
            text = stringResource(id = R.string.title_authorization_wall_title),
            textAlign = TextAlign.Center,
            style = currentTypography.subtitle1
        )

        // Size comes before padding, so largeSpacing is taken from inside the 250dp square,
        // leaving 250dp minus twice largeSpacing for the picture.
        Image(
            modifier = Modifier
                .size(size = 250.dp)
                .padding(vertical = currentDimensions.largeSpacing),
            value = ImageValue(R.drawable.info, 2131886788, null)
        )
        Text(
            text = stringResource(id = R.string.title_authorization_wall_description),
            modifier = Modifier
                .padding(vertical = currentDimensions.defaultSpacing),
            textAlign = TextAlign.Center,
            style = currentTypography.body1
        )
        Text(
            text = stringResource(id = R.string.title_authorization_wall_description_detail),
            modifier = Modifier.padding(bottom = currentDimensions.defaultSpacing),
            textAlign = TextAlign.Center,
            style = currentTypography.body2
        )

        // The arguments are named because LoginWallDialogButtons takes onSkipClick first; passing
        // them by position in the other order would swap the actions.
        LoginWallDialogButtons(
            onSkipClick = onSkipClick,
            onLoginClick = onLoginClick
        )
        // Unlike the full-screen view, the create-account prompt sits below both buttons.
        Text(
            text = stringResource(id = R.string.title_authorization_wall_create_new_user),
            modifier = Modifier.padding(bottom = currentDimensions.defaultSpacing),
            textAlign = TextAlign.Center,
            style = currentTypography.body2
        )
    }
}
