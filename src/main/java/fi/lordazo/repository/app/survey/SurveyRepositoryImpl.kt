package fi.lordazo.repository.app.survey

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import fi.lordazo.domain.model.survey.SurveyAnswerState
import fi.lordazo.domain.model.survey.SurveyData
import fi.lordazo.domain.model.survey.SurveyQuestionType
import fi.lordazo.domain.model.survey.SurveyRate
import fi.lordazo.domain.model.survey.SurveyType
import fi.lordazo.domain.repository.survey.SurveyRepository
import fi.lordazo.repository.api.service.SurveypalApiService

/**
 * Surveys on Surveypal. A survey's elements are its opening question and then one follow-up
 * question for each kind of rating: positive, neutral and negative.
 */
class SurveyRepositoryImpl(
    private val apiService: SurveypalApiService
) : SurveyRepository {

    override suspend fun fetchSurvey(surveyType: SurveyType): SurveyData {
        val parts = apiService.getSurveyParts(surveyType.typeId)
        return SurveyData(
            initialQuestion = parts[INITIAL_QUESTION].question,
            positiveRatingQuestion = parts[SurveyQuestionType.POSITIVE.elementIndex()].question,
            neutralRatingQuestion = parts[SurveyQuestionType.NEUTRAL.elementIndex()].question,
            negativeRatingQuestion = parts[SurveyQuestionType.NEGATIVE.elementIndex()].question
        )
    }

    // A failed request gives no answer id, and the answer is not saved.
    override suspend fun fetchSurveyAnswers(surveyType: SurveyType): Long? =
        runCatching { apiService.createSurveyAnswer(surveyType.typeId).answerId }.getOrNull()

    /**
     * Writes the rating into the opening question's element and the text into the follow-up
     * question that the rating led to. An OPEN answer can still be updated; a COMPLETE one is done.
     */
    override suspend fun saveSurveyAnswer(
        questionId: Long,
        surveyType: SurveyType,
        surveyQuestionType: SurveyQuestionType,
        answerState: SurveyAnswerState,
        rate: SurveyRate,
        stringAnswer: String
    ) {
        val elements = JsonArray().apply {
            add(element(INITIAL_QUESTION, rate.toRatingValue()))
            if (stringAnswer.isNotBlank()) {
                add(element(surveyQuestionType.elementIndex(), stringAnswer))
            }
        }
        apiService.updateSurveyAnswerData(
            answerId = questionId,
            answers = elements.toString(),
            state = answerState.name
        )
    }

    private fun element(index: Int, value: Any) = JsonObject().apply {
        addProperty("element", index)
        when (value) {
            is Number -> addProperty("value", value)
            else -> addProperty("value", value.toString())
        }
    }

    // The rating scale runs from 1 (worst) to 5 (best).
    private fun SurveyRate.toRatingValue(): Int = SurveyRate.entries.size - ordinal

    private fun SurveyQuestionType.elementIndex(): Int = ordinal + 1

    companion object {
        private const val INITIAL_QUESTION = 0
    }
}
