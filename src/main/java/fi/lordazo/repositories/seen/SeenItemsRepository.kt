package fi.lordazo.repositories.seen

import fi.lordazo.base.cache.SeenItemsState
import fi.lordazo.domain.CompletableDataResult
import fi.lordazo.domain.DataResult
import fi.lordazo.domain.repository.apartments.seen.SeenApartmentsRepository
import fi.lordazo.domain.repository.jobs.seen.SeenJobsRepository
import fi.lordazo.repository.app.apartments.seen.SeenApartmentsRepositoryImpl
import fi.lordazo.repository.app.jobs.seen.SeenJobsRepositoryImpl
import javax.inject.Inject

/**
 * A unified repository that handles both seen apartments and jobs.
 * Works as a facade over the individual repositories with centralized state management.
 */
class SeenItemsRepository @Inject constructor(
    apartmentsRepository: SeenApartmentsRepositoryImpl,
    jobsRepository: SeenJobsRepositoryImpl,
    private val seenItemsState: SeenItemsState
) {
    /**
     * The implementations are injected but stored as their domain interfaces, so this class only
     * calls interface members.
     */
    private val apartmentsRepository: SeenApartmentsRepository = apartmentsRepository
    private val jobsRepository: SeenJobsRepository = jobsRepository

    /**
     * Fetches all seen apartment IDs and stores them in the shared state
     */
    suspend fun fetchSeenApartmentsIds(): List<Long> {
        return when (val result = apartmentsRepository.getSeenApartments()) {
            is DataResult.Success -> {
                val ids = result.data
                // Shared state changes only on success; on failure the previous value stays and
                // the caller gets an empty list.
                seenItemsState.seenApartmentIds.value = ids
                ids
            }
            is DataResult.Failure -> {
                emptyList()
            }
        }
    }

    /**
     * Fetches all seen job IDs and stores them in the shared state
     */
    suspend fun fetchSeenJobsIds(): List<Long> {
        return when (val result = jobsRepository.getSeenJobs()) {
            is DataResult.Success -> {
                val ids = result.data
                // As with apartments, a failure leaves the job state untouched.
                seenItemsState.seenJobIds.value = ids
                ids
            }
            is DataResult.Failure -> {
                emptyList()
            }
        }
    }

    /**
     * Returns only the active job IDs, or null on failure
     */
    suspend fun filterActiveJobs(): List<Long>? {
        // The result goes straight to the caller; the shared job state is not updated here.
        return when (val result = jobsRepository.syncSeenJobs()) {
            is DataResult.Success -> {
                val activeIds = result.data
                activeIds
            }
            is DataResult.Failure -> {
                null
            }
        }
    }

    /**
     * Marks an apartment as seen and moves it to the front of the seen list
     */
    suspend fun markApartmentAsSeen(apartmentId: Long) {
        when (val result = apartmentsRepository.markApartmentSeen(apartmentId)) {
            is CompletableDataResult.Success -> {
                val seenIds = seenItemsState.seenApartmentIds
                // A null state starts a new list; the copy means the list held in state is never
                // mutated in place.
                val list = seenIds.value?.toMutableList() ?: ArrayList()
                // Removing first keeps each ID once, so marking 5 in [3, 5, 7] gives [5, 3, 7].
                list.remove(apartmentId)
                list.add(0, apartmentId)
                seenIds.value = list
            }
            is CompletableDataResult.Failure -> {
            }
        }
    }

    /**
     * Marks a job as seen and puts it at the front of the seen list
     */
    suspend fun markJobAsSeen(jobId: Long) {
        when (val result = jobsRepository.markJobAsSeen(jobId)) {
            is CompletableDataResult.Success -> {
                val seenIds = seenItemsState.seenJobIds
                val list = seenIds.value?.toMutableList() ?: ArrayList()
                list.remove(jobId)
                list.add(0, jobId)
                seenIds.value = list
            }
            is CompletableDataResult.Failure -> {
            }
        }
    }
}
