/*
 * Screen callbacks: back and done, on top of the survey callbacks.
 */
package fi.lordazo.app.contact.confirmation

import fi.lordazo.app.survey.SurveyListener

interface ContactMessageSentViewListener : SurveyListener {
    fun onBack()

    fun onDone()
}
