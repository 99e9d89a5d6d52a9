/*
 * Runs at startup to request job task areas and jobs from JobsRepository, then decides whether to
 * schedule a background category fetch. The decision compares the current time from TimeProvider
 * with the last sync time kept in AppStorageManager. When more than seven days have passed, a
 * one-time FetchJobsCategoriesWorker is enqueued and the sync time is updated.
 */
package fi.lordazo.app.splash

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import fi.lordazo.app.jobs.worker.FetchJobsCategoriesWorker
import fi.lordazo.base.providers.time.TimeProvider
import fi.lordazo.base.providers.time.TimeProviderImpl
import fi.lordazo.domain.repository.jobs.JobsRepository
import fi.lordazo.domain.storage.app.AppStorageManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RefreshJobsCategoriesUseCase @Inject constructor(
    private val jobsRepository: JobsRepository,
    private val appStorageManager: AppStorageManager,
    private val workManager: WorkManager,
    timeProvider: TimeProviderImpl,
) {

    /**
     * Kept as the TimeProvider interface, while the constructor asks for the concrete
     * TimeProviderImpl.
     */
    private val timeProvider: TimeProvider = timeProvider

    suspend fun refreshJobsCategoriesIfNeeded() {
        jobsRepository.getJobTaskAreas()
        jobsRepository.getJobs()

        // Refresh categories at most once per week
        if (timeProvider.currentTimeMillis - refreshIntervalMillis > appStorageManager.lastSyncTime) {
            // The work only starts once a network connection is available.
            val fetchJobCategoriesWorkRequest = OneTimeWorkRequestBuilder<FetchJobsCategoriesWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            workManager.enqueue(listOf(fetchJobCategoriesWorkRequest))

            // The time is stamped when the work is enqueued, not when the worker finishes, so a
            // failed fetch still waits another seven days.
            appStorageManager.lastSyncTime = timeProvider.currentTimeMillis
        }
    }

    companion object {
        private val refreshIntervalMillis = TimeUnit.DAYS.toMillis(7)
    }
}
