/*
 * Builds Compose lambdas that call showContent, showMessageContent or showRatingContent with a
 * captured SurveyState.Content and listener. The lambda's own Int argument is dropped, and each
 * call passes updateChangedFlags of changed with its lowest bit set.
 */
package app.survey

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import fi.lordazo.app.survey.SurveyListener
import fi.lordazo.app.survey.showContent
import fi.lordazo.app.survey.showMessageContent
import fi.lordazo.app.survey.showRatingContent
import fi.lordazo.app.survey.util.model.SurveyState
import kotlin.jvm.functions.Function2

class SurveyContentLambda {
    companion object {
        /**
         * surveyListener may be null and is forwarded as is; the three factories differ only in
         * which function they call.
         */
        fun getInstance(uiState: SurveyState.Content, surveyListener: SurveyListener?, changed: Int): Function2<Composer, Int, Unit> {
            return { composer, _ ->
                showContent(uiState, surveyListener, composer, updateChangedFlags(changed or 1))
            }
        }

        fun getInstance2(uiState: SurveyState.Content, surveyListener: SurveyListener?, changed: Int): Function2<Composer, Int, Unit> {
            return { composer, _ ->
                showMessageContent(uiState, surveyListener, composer, updateChangedFlags(changed or 1))
            }
        }

        fun getInstance3(uiState: SurveyState.Content, surveyListener: SurveyListener?, changed: Int): Function2<Composer, Int, Unit> {
            return { composer, _ ->
                showRatingContent(uiState, surveyListener, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
