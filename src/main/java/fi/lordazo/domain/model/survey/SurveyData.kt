/*
 * Holds a survey's opening question and one follow-up question for each rating level.
 */
package fi.lordazo.domain.model.survey

data class SurveyData (
        val initialQuestion: String,
        val positiveRatingQuestion: String,
        val neutralRatingQuestion: String,
        val negativeRatingQuestion: String
)
