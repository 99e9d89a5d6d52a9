/*
 * Saves a finished survey answer in the background and returns the Job. The work is launched on a
 * global scope with the injected dispatcher, so it keeps running apart from the caller. It gets
 * the question type from the selected rate, saves the answer under the state's answer id and then
 * records the current time as the last survey time.
 */
package fi.lordazo.app.survey.util

import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.base.providers.time.TimeProvider
import fi.lordazo.domain.model.survey.SurveyAnswerState
import fi.lordazo.domain.model.survey.SurveyQuestionType
import fi.lordazo.domain.model.survey.SurveyRate
import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.domain.repository.survey.SurveyRepository
import fi.lordazo.domain.storage.survey.SurveyStorageManager
import fi.lordazo.domain.util.coroutine.scope.GlobalCoroutineScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubmitSurveyUseCase @Inject constructor(
    private val repository: SurveyRepository,
    private val surveyQuestionTypeResolver: SurveyQuestionTypeResolver,
    private val globalCoroutineScope: GlobalCoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val surveyStorageManager: SurveyStorageManager,
    private val timeProvider: TimeProvider
) {

    fun submitSurvey(
        surveyType: SurveyType,
        surveyState: SurveyState.Content,
        answerState: SurveyAnswerState
    ): Job = globalCoroutineScope.launch(dispatcher) {
        // answerId and selectedRating must both be set on the state, because a null throws inside
        // the launched coroutine and not at the call site.
        val answerId: Long = surveyState.answerId!!

        val selectedRate: SurveyRate = surveyState.selectedRating!!

        val questionType: SurveyQuestionType = surveyQuestionTypeResolver.toQuestionType(selectedRate)
        repository.saveSurveyAnswer(
            answerId,
            surveyType,
            questionType,
            answerState,
            selectedRate,
            surveyState.message
        )
        // This runs only after saveSurveyAnswer returns, so a save that throws leaves the last
        // survey time unchanged.
        surveyStorageManager.setLastSurveyTime(timeProvider.currentTimeMillis)
    }
}
