/*
 * Draws the contact confirmation screen in Compose: a top bar with a back icon above one of two
 * bodies chosen by the view state. One body is an informational message with an OK button, the
 * other a survey with an underlined OK link. All input goes to the listener. The back icon calls
 * onBack, both OK controls call onDone, and survey input goes to the SurveyListener callbacks the
 * listener inherits.
 */
package fi.lordazo.app.contact.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import fi.lordazo.app.R
import fi.lordazo.app.contact.confirmation.util.model.ContactMessageSentViewState
import fi.lordazo.app.survey.ShowSurvey
import fi.lordazo.ui.compose.theme.currentColors
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.theme.currentTypography
import fi.lordazo.ui.compose.util.extensions.applyThemeSize
import fi.lordazo.ui.compose.views.button.Button
import fi.lordazo.ui.compose.views.text.UnderlinedTextButton
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBar
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarMode
import fi.lordazo.ui.compose.views.top.app.bar.TopAppBarNavigationIcon

/**
 * Read as dp, it sets the top padding of both bodies and the gap above the info screen's OK
 * button.
 */
private const val buttonSpacing: Float = 48f

@Composable
fun ContactMessageSentScreen(
    viewState: ContactMessageSentViewState,
    listener: ContactMessageSentViewListener,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopAppBar(
            mode = TopAppBarMode.Title(
                titleRes = R.string.contact_message_sent_title
            ),
            navigationIcon = TopAppBarNavigationIcon(
                onNavigationIconClick = listener::onBack,
            )
        )
        // MessageSentInfo is matched by equality, while Survey is matched by type because it
        // carries the survey state.
        when (viewState) {
            ContactMessageSentViewState.MessageSentInfo -> {
                // No weight is passed here, so the info body only takes the height of its content
                // below the bar.
                InfoContent(
                    listener = listener,
                )
            }
            is ContactMessageSentViewState.Survey -> {
                // The weight makes the survey column fill the height left over in the parent
                // Column. This pushes the underlined OK button that SurveyContent emits after it
                // to the bottom of the screen.
                SurveyContent(
                    survey = viewState,
                    listener = listener,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@Composable
private fun InfoContent(listener: ContactMessageSentViewListener) {
    Column(
        modifier = Modifier
            .padding(
                start = currentDimensions.defaultSpacing,
                top = buttonSpacing.dp,
                end = currentDimensions.defaultSpacing,
            )
            .applyThemeSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.contact_message_sent_information),
            style = currentTypography.body1,
            textAlign = TextAlign.Center,
        )
        Button(
            text = stringResource(R.string.btn_ok),
            color = currentColors.primary,
            modifier = Modifier.padding(top = buttonSpacing.dp),
            onClick = listener::onDone,
        )
    }
}

@Composable
private fun SurveyContent(
    survey: ContactMessageSentViewState.Survey,
    listener: ContactMessageSentViewListener,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .padding(
                start = currentDimensions.defaultSpacing,
                top = buttonSpacing.dp,
                end = currentDimensions.defaultSpacing,
            )
            .applyThemeSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.contact_message_sent_survey_info),
            style = currentTypography.h6,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(R.string.filter_surface_feedback_subtitle),
            modifier = Modifier.padding(
                top = currentDimensions.defaultSpacing,
                bottom = currentDimensions.defaultSpacing,
            ),
            style = currentTypography.body1,
            textAlign = TextAlign.Center,
        )
        // The screen listener can be passed straight through because
        // ContactMessageSentViewListener extends SurveyListener.
        ShowSurvey(
            state = survey.surveyState,
            listener = listener,
            modifier = Modifier.fillMaxWidth()
        )
    }
    // Emitted outside the inner Column, this button is laid out in the caller's Column. It is
    // centred by the parent's alignment and sits below the weighted survey body.
    UnderlinedTextButton(
        text = stringResource(R.string.btn_ok),
        modifier = Modifier.padding(vertical = 24.dp),
        onClick = listener::onDone,
    )
}
