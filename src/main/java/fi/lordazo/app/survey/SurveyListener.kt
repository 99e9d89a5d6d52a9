/*
 * Receives the survey view's rating, message-edit and submit events.
 */
package fi.lordazo.app.survey

import fi.lordazo.domain.model.survey.SurveyRate

interface SurveyListener {
    fun onRatingSelected(rating: SurveyRate)
    fun onAnswerChanged(message: String)
    fun onSubmitClicked()
}
