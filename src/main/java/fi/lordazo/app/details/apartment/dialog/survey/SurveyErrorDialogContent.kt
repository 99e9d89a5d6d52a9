/*
 * Composable content that renders SurveyDialogView in the Error state with a listener whose every
 * callback is empty. The error dialog therefore appears, but showing it, rating, typing,
 * submitting or closing triggers no action from this code.
 */
package fi.lordazo.app.details.apartment.dialog.survey

import androidx.compose.runtime.Composable
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.domain.model.survey.SurveyRate

internal val SurveyErrorDialogContent: @Composable () -> Unit =
    {
        SurveyDialogView(
            SurveyState.Error,
            object : SurveyPromptListener {
                override fun onSurveyShown() {
                }

                override fun onAnswerChanged(text: String) {
                }

                override fun onRatingSelected(rate: SurveyRate) {
                }

                override fun onSubmitClicked() {
                }

                override fun onCloseClicked() {
                }

            },
        )
    }
