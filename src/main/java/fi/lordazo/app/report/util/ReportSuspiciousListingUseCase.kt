/*
 * Sends a suspicious-listing report through the repository on the provided dispatcher and returns
 * the repository's result unchanged. When that result is a success, it also records the listing id
 * in the shared ReportedSuspiciousListingsState, so any holder of that state can see the listing
 * was reported.
 */
package fi.lordazo.app.report.util

import fi.lordazo.base.providers.dispatcher.CoroutineDispatcherProvider
import fi.lordazo.domain.model.report.listing.SuspiciousListingProblem
import fi.lordazo.domain.repository.apartments.report.ReportSuspiciousListingRepository
import fi.lordazo.domain.result.CompletableDataResult
import fi.lordazo.repository.app.apartments.report.ReportSuspiciousListingRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ReportSuspiciousListingUseCase @Inject constructor(
    repository: ReportSuspiciousListingRepositoryImpl,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val reportedSuspiciousListingsState: ReportedSuspiciousListingsState,
) {
    /**
     * The concrete implementation is injected but stored under the interface type, so the calls
     * below go only through the interface.
     */
    private val repository: ReportSuspiciousListingRepository = repository

    /**
     * The email is nullable and is passed to the repository as given; the listing id is recorded
     * only after the repository call completes.
     */
    suspend fun reportSuspiciousListing(
        listingId: Long,
        problem: SuspiciousListingProblem,
        message: String,
        email: String?,
    ): CompletableDataResult =
        withContext(dispatcherProvider.dispatcher) {
            repository
                .reportSuspiciousListing(
                    listingId = listingId,
                    problem = problem,
                    message = message,
                    email = email,
                ).also {
                    // A set keeps one id even if the same listing is reported twice; a failed report adds none.
                    if (it is CompletableDataResult.Success) reportedSuspiciousListingsState.reportedListingIds.add(listingId)
                }
        }
}
