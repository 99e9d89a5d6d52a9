/*
 * Shows a fixed confirmation screen once manual linking has finished: a top bar with no title, a
 * congratulation line, a centred description and a Close button at the bottom. It keeps no state
 * of its own, and its only interaction is the Close button, which calls the onCloseClick callback
 * passed in by the caller.
 */
package fi.lordazo.ui.compose.screens.profile.manual.linking.completed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import fi.lordazo.ui.compose.R
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode

@Composable
internal fun ManualLinkingCompletedView(
    onCloseClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        TopAppBar(mode = TopAppBarMode.NoTitle())
        // The inner column holds all visible content under the top bar; the padding is applied
        // after applyThemeSize, so it insets the content inside that sized area.
        Column(
            modifier = Modifier
                .applyThemeSize()
                .padding(all = currentDimensions.defaultSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(id = R.string.profile_linking_completed_congratulations),
                modifier = Modifier.padding(top = currentDimensions.defaultSpacing),
                style = currentTypography.body1
            )
            Text(
                modifier = Modifier.padding(top = currentDimensions.largeSpacing),
                text = stringResource(id = R.string.profile_linking_completed_description),
                textAlign = TextAlign.Center,
                style = currentTypography.h5
            )
            // Takes up all the height left in the inner column, so the Close button is pushed to
            // the bottom edge instead of sitting right under the description; this only works when
            // the column's height is bounded.
            Spacer(modifier = Modifier.weight(1f))

            // The label is uppercased at runtime with Kotlin's locale-independent uppercase(), so
            // the shared common_close resource can stay in normal case; a click goes straight to
            // onCloseClick.
            Button(
                text = stringResource(id = R.string.common_close).uppercase(),
                color = currentColors.primary,
                modifier = Modifier.padding(bottom = currentDimensions.defaultSpacing),
                onClick = onCloseClick
            )
        }
    }
}
