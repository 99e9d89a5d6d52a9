package fi.lordazo.domain.repository.survey

import fi.lordazo.domain.model.survey.SurveyAnswerState
import fi.lordazo.domain.model.survey.SurveyQuestionType
import fi.lordazo.domain.model.survey.SurveyRate
import fi.lordazo.domain.model.survey.SurveyType

interface SurveyRepository {

    suspend fun fetchSurvey(surveyType: SurveyType): Any?

    suspend fun fetchSurveyAnswers(surveyType: SurveyType): Any?

    suspend fun saveSurveyAnswer(
        questionId: Long,
        surveyType: SurveyType,
        surveyQuestionType: SurveyQuestionType,
        answerState: SurveyAnswerState,
        rate: SurveyRate,
        stringAnswer: String
    ): Any?
}
