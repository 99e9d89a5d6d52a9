/*
 * Models the survey screen as parcelable states: idle, loading, an answerable content step,
 * submitted, or failed.
 */
package fi.lordazo.app.survey.util.model

import android.os.Parcelable
import fi.lordazo.domain.model.survey.SurveyRate
import kotlinx.parcelize.Parcelize

sealed class SurveyState : Parcelable {
    @Parcelize
    data object Initial : SurveyState()

    @Parcelize
    data object Loading : SurveyState()

    /**
     * This is the only state that carries data, and selectedRating and answerId are nullable, so
     * either may be absent.
     */
    @Parcelize
    data class Content(
        val surveyPart: SurveyPart,
        val selectedRating: SurveyRate?,
        val message: String,
        val surveyData: SurveyDataPresentationModel,
        val answerId: Long?
    ) : SurveyState()

    @Parcelize
    data object Submitted : SurveyState()

    @Parcelize
    data object Error : SurveyState()
}
