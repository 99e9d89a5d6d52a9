package fi.lordazo.app.survey.util

import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.domain.repository.survey.SurveyRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CreateSurveyAnswerUseCase @Inject constructor(private val dispatcher: CoroutineDispatcher, private val surveyRepository: SurveyRepository) {

    /**
     * Opens an answer to this survey type on the injected dispatcher and returns its id, or null
     * when none was opened.
     */
    suspend fun createSurveyAnswer(surveyType: SurveyType) = withContext(dispatcher) {
        surveyRepository.fetchSurveyAnswers(surveyType)
    }
}
