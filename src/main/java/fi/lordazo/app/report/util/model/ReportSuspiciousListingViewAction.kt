/*
 * A sealed set of three actions the report screen can be sent, each a data object with no payload.
 */
package fi.lordazo.app.report.util.model

sealed class ReportSuspiciousListingViewAction {
    data object ShowErrorMessage : ReportSuspiciousListingViewAction()
    data object CloseScreen : ReportSuspiciousListingViewAction()
    data object MoveBack : ReportSuspiciousListingViewAction()
}
