/*
 * Builds a report about a suspicious apartment listing and sends it to the API through the shared
 * request handler. The domain problem value is mapped one-to-one onto the API model's problem
 * value, and the listing id is sent as the apartment id of the request.
 */
package fi.lordazo.repository.app.apartments.report

import fi.lordazo.domain.model.report.listing.SuspiciousListingProblem
import fi.lordazo.domain.repository.apartments.report.ReportSuspiciousListingRepository
import fi.lordazo.repository.api.handler.ApiRequestHandler
import fi.lordazo.repository.api.model.report.ReportSuspiciousListingRequestData
import fi.lordazo.repository.api.model.report.SuspiciousListingProblemApiModel
import fi.lordazo.repository.api.service.ApiService

class ReportSuspiciousListingRepositoryImpl(
    private val apiService: ApiService,
    private val apiRequestHandler: ApiRequestHandler
) : ReportSuspiciousListingRepository {

    override suspend fun reportSuspiciousListing(
        listingId: Long,
        problem: SuspiciousListingProblem,
        message: String,
        email: String?
    ) = apiRequestHandler.executeRequest {
        // A null email is sent as an empty string. The when is exhaustive over the four domain
        // problem values, so adding a value to the domain enum stops compilation until a matching
        // branch is added here.
        val requestData = ReportSuspiciousListingRequestData(
            email = email.orEmpty(),
            problem = when(problem) {
                SuspiciousListingProblem.NOT_AVAILABLE -> SuspiciousListingProblemApiModel.NOT_AVAILABLE
                SuspiciousListingProblem.SCAM -> SuspiciousListingProblemApiModel.SCAM
                SuspiciousListingProblem.DISCRIMINATORY_OR_OFFENSIVE -> SuspiciousListingProblemApiModel.DISCRIMINATORY_OR_OFFENSIVE
                SuspiciousListingProblem.OTHER -> SuspiciousListingProblemApiModel.OTHER
            },
            message = message,
            apartmentId = listingId
        )
        // The service call is the last expression of the lambda passed to executeRequest, so it is
        // the work that the handler runs.
        apiService.reportSuspiciousListing(requestData)
    }
}
