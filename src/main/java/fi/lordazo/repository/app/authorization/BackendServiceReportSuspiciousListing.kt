/*
 * Suspending ApiService extension that submits a suspicious-listing report by passing the request
 * to reportSuspiciousListing and returns Unit.
 */
package fi.lordazo.repository.app.authorization

import fi.lordazo.repository.api.model.report.ReportSuspiciousListingRequestData
import fi.lordazo.repository.api.service.ApiService

suspend fun ApiService.reportSuspiciousListing(
    request: ReportSuspiciousListingRequestData,
) {
    reportSuspiciousListing(request)
}
