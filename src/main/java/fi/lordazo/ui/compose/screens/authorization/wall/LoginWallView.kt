/*
 * Shows a full-screen login wall: a scrolling, horizontally centered column with the logo, title,
 * an illustration, two description texts, a login button, a create-account prompt and a skip text
 * button. The two callbacks go straight to the buttons. The only state is the scroll position from
 * rememberScrollState, and all sizes and styles come from the current theme values.
 */
package fi.lordazo.ui.compose.screens.authorization.wall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.button.text.PrimaryTextButton
import fi.lordazo.ui.compose.views.image.Image
import fi.lordazo.ui.compose.views.image.ImageValue
import java.util.Locale

/**
 * Create Login wall screen view
 *
 * @param onLoginClick Method of Login button
 * @param onSkipClick Method of skip button
 */
@Composable
fun LoginWallView(
    onLoginClick: () -> Unit,
    onSkipClick: () -> Unit
) {
    // Centers the column in whatever space the parent gives this Box. With a bare Modifier, the
    // Box adds no size of its own.
    Box (
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ){
        // verticalScroll comes before padding, so the padding is part of the scrolled content and
        // scrolls away with it rather than staying a fixed inset.
        Column(
            modifier = Modifier
                .applyThemeSize()
                .verticalScroll(state = rememberScrollState())
                .padding(all = currentDimensions.defaultSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding is applied before size, so the 100dp box holds only the logo and the
            // vertical spacing is added outside it.
            Image(
                modifier = Modifier
                    .padding(vertical = currentDimensions.defaultSpacing)
                    .size(size = 100.dp),
                value = ImageValue(R.drawable.app_logo, 2131886788, null)
            )
            Text(
                text = stringResource(id = R.string.title_authorization_wall_title),
                textAlign = TextAlign.Center,
                style = currentTypography.h5
            )

            // Here size comes first, so the vertical padding is taken from inside the 300dp
            // square. For example, a defaultSpacing of 16dp leaves the picture 268dp of height.
            Image(
                modifier = Modifier.size(size = 300.dp).padding(vertical = currentDimensions.defaultSpacing),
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

            // The label is uppercased with Locale.ROOT so the result does not change with the
            // device language. The larger bottom padding separates the main action from the
            // create-account prompt.
            Button(
                onClick = onLoginClick,
                color = currentColors.primary,
                text = stringResource(id = R.string.all_log_in).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(bottom = currentDimensions.largeSpacing)
            )
            Text(
                text = stringResource(id = R.string.title_authorization_wall_create_new_user),
                modifier = Modifier.padding(bottom = currentDimensions.defaultSpacing),
                textAlign = TextAlign.Center,
                style = currentTypography.body2
            )
            // Skip is a low-emphasis text button placed last, below the create-account prompt.
            PrimaryTextButton(
                text = stringResource(id = R.string.all_skip),
                onClick = onSkipClick
            )
        }
    }

}
