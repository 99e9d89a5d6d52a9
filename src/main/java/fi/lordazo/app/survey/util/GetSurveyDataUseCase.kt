/*
 * Loads the survey for a type from the repository on the provider's dispatcher and turns it into
 * the starting screen state. That state is a Content at the rating step, with no rating, an empty
 * message and no answer id, and it carries the four question texts. Any exception from the fetch
 * or the mapping gives SurveyState.Error instead of being thrown.
 */
package fi.lordazo.app.survey.util

import fi.lordazo.app.survey.util.model.SurveyDataPresentationModel
import fi.lordazo.app.survey.util.model.SurveyPart
import fi.lordazo.app.survey.util.model.SurveyState
import fi.lordazo.base.providers.dispatcher.CoroutineDispatcherProvider
import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.domain.repository.survey.SurveyRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetSurveyDataUseCase @Inject constructor(
    private val repository: SurveyRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    suspend fun getSurveyData(surveyType: SurveyType): SurveyState =
        withContext(dispatcherProvider.dispatcher) {
            try {
                // The question strings are copied over unchanged, and SecondSurveyTitleResolver
                // later reads them back from this state's surveyData.
                repository.fetchSurvey(surveyType).let { surveyData ->
                    SurveyState.Content(
                        surveyPart = SurveyPart.Rating,
                        selectedRating = null,
                        message = "",
                        surveyData = SurveyDataPresentationModel(
                            initialQuestion = surveyData.initialQuestion,
                            positiveRatingQuestion = surveyData.positiveRatingQuestion,
                            neutralRatingQuestion = surveyData.neutralRatingQuestion,
                            negativeRatingQuestion = surveyData.negativeRatingQuestion
                        ),
                        answerId = null
                    )
                }
            } catch (e: Exception) {
                // Callers get one fixed Error value with no detail about what failed.
                SurveyState.Error
            }
        }
}
