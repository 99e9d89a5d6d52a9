package fi.lordazo.domain.repository.survey

import fi.lordazo.domain.model.survey.SurveyAnswerState
import fi.lordazo.domain.model.survey.SurveyData
import fi.lordazo.domain.model.survey.SurveyQuestionType
import fi.lordazo.domain.model.survey.SurveyRate
import fi.lordazo.domain.model.survey.SurveyType

interface SurveyRepository {

    suspend fun fetchSurvey(surveyType: SurveyType): SurveyData

    /**
     * Opens a new answer to the survey and gives its id, or null when none could be opened.
     */
    suspend fun fetchSurveyAnswers(surveyType: SurveyType): Long?

    suspend fun saveSurveyAnswer(
        questionId: Long,
        surveyType: SurveyType,
        surveyQuestionType: SurveyQuestionType,
        answerState: SurveyAnswerState,
        rate: SurveyRate,
        stringAnswer: String
    )
}
