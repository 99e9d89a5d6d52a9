/*
 * Draws the survey prompt in a Card whose padding depends on orientation, with a fixed-height
 * ShowSurvey inside.
 */
package fi.lordazo.app.map.adapter.binders

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fi.lordazo.app.details.apartment.dialog.survey.SurveyPromptListener
import fi.lordazo.app.survey.ShowSurvey
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.ui.compose.theme.currentDimensions
import fi.lordazo.ui.compose.util.extensions.isPortrait

@Composable
fun MapSurveyView(
    state: SurveyState,
    listener: SurveyPromptListener
) {
    Card(
        modifier = if (isPortrait()) {
            Modifier.padding(
                horizontal = currentDimensions.defaultHorizontalPadding,
                vertical = currentDimensions.defaultVerticalPadding
            )
        } else {
            Modifier.padding(
                start = 36.dp,
                top = 20.dp,
                end = currentDimensions.defaultHorizontalPadding,
                bottom = 20.dp
            )
        }
    ) {
        ShowSurvey(
            state = state,
            listener = listener,
            modifier = Modifier
                .height(surveyHeight.dp)
                .padding(
                    horizontal = currentDimensions.defaultSpacing,
                    vertical = currentDimensions.defaultHorizontalPadding,
                )
        )
    }
}

private const val surveyHeight = 250f
