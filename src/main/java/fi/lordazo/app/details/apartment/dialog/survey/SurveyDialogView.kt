/*
 * Lays out the survey dialog as a full-size column on the surface color, with the shared survey
 * view for the given state and a close button below it. One listener serves both the survey and
 * the close button, so the caller handles all input in one place.
 */
package fi.lordazo.app.details.apartment.dialog.survey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fi.lordazo.R
import fi.lordazo.app.survey.ShowSurvey
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.views.button.text.PrimaryTextButton

@Composable
internal fun SurveyDialogView(
    viewState: SurveyState,
    listener: SurveyPromptListener,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = currentColors.surface,
                shape = RectangleShape,
            )
            .padding(
                start = currentDimensions.defaultSpacing,
                top = 32.dp,
                end = currentDimensions.defaultSpacing,
                bottom = currentDimensions.defaultSpacing,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ShowSurvey draws the survey for this state and is given the same listener as the close
        // button.
        ShowSurvey(state = viewState, listener = listener)

        // The button does not close the dialog itself; it only calls onCloseClicked on the
        // listener.
        PrimaryTextButton(
            modifier = Modifier.padding(top = currentDimensions.defaultSpacing),
            text = stringResource(R.string.browse_apply_filter_close),
            onClick = listener::onCloseClicked,
        )
    }
}
