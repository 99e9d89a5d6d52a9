/*
 * Picks the follow-up question text for a chosen rating from the strings held in a Content state,
 * and lets SurveyQuestionTypeResolver sort the rate into positive, neutral or negative.
 */
package fi.lordazo.app.survey.util

import fi.lordazo.app.survey.util.model.SurveyDataPresentationModel
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.domain.model.survey.SurveyQuestionType
import fi.lordazo.domain.model.survey.SurveyRate
import javax.inject.Inject

class SecondSurveyTitleResolver @Inject constructor(
    private val surveyQuestionTypeResolver: SurveyQuestionTypeResolver
) {

    fun resolveTitle(rate: SurveyRate, surveyState: SurveyState.Content): String {
        val surveyData: SurveyDataPresentationModel = surveyState.surveyData
        // For example, a rate with ordinal 3 maps to NEGATIVE and returns negativeRatingQuestion,
        // and an ordinal outside 0 to 4 throws from the resolver.
        return when (surveyQuestionTypeResolver.toQuestionType(rate)) {
            SurveyQuestionType.POSITIVE -> surveyData.positiveRatingQuestion
            SurveyQuestionType.NEGATIVE -> surveyData.negativeRatingQuestion
            SurveyQuestionType.NEUTRAL -> surveyData.neutralRatingQuestion
        }
    }
}
