package fi.lordazo.domain.repository.apartments.report

import fi.lordazo.domain.model.report.listing.SuspiciousListingProblem
import fi.lordazo.domain.result.CompletableDataResult

interface ReportSuspiciousListingRepository {
    /**
     * email is optional, while message is required, though it may be empty.
     */
    suspend fun reportSuspiciousListing(
        listingId: Long,
        problem: SuspiciousListingProblem,
        message: String,
        email: String?,
    ): CompletableDataResult
}
