/*
 * Receives each user action from the report screen: going back, sending, text edits and problem
 * selection.
 */
package fi.lordazo.app.report

import fi.lordazo.app.report.util.model.SuspiciousListingProblemPresentationModel

interface ReportSuspiciousListingViewListener {

    fun onBackClick()
    fun onSendClick()

    fun onMessageChanged(text: String)
    fun onEmailChanged(text: String)
    fun onProblemSelected(item: SuspiciousListingProblemPresentationModel)
}
