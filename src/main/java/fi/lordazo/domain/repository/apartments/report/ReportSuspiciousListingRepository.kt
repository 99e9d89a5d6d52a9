package fi.lordazo.domain.repository.apartments.report

import fi.lordazo.domain.model.report.listing.SuspiciousListingProblem

interface ReportSuspiciousListingRepository {
    /**
     * contactInfo is optional, while description is required, though it may be empty.
     */
    suspend fun reportSuspiciousListing(
        cardId: Long,
        problem: SuspiciousListingProblem,
        description: String,
        contactInfo: String?,
    ): Any
}
