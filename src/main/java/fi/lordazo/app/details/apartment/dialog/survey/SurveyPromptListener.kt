/*
 * Adds shown and close callbacks to the survey listener contract.
 */
package fi.lordazo.app.details.apartment.dialog.survey

import fi.lordazo.app.survey.SurveyListener

interface SurveyPromptListener : SurveyListener {

    fun onSurveyShown()

    fun onCloseClicked()

}
