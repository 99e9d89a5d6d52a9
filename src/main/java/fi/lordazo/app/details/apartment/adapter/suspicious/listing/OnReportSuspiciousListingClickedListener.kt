/*
 * A single callback, fired when the user taps the report suspicious listing button.
 */
package fi.lordazo.app.details.apartment.adapter.suspicious.listing

interface OnReportSuspiciousListingClickedListener {
    fun onReportClicked()
}
