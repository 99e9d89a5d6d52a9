package fi.lordazo.app.survey.util

import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.domain.repository.survey.SurveyRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateSurveyAnswerUseCase(private val dispatcher: CoroutineDispatcher, private val surveyRepository: SurveyRepository) {

    /**
     * Runs the repository's answer fetch for this survey type on the injected dispatcher and
     * returns its result.
     */
    suspend fun createSurveyAnswer(surveyType: SurveyType) = withContext(dispatcher) {
        surveyRepository.fetchSurveyAnswers(surveyType)
    }
}
