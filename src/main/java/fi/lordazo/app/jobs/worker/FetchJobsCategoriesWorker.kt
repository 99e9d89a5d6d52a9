/*
 * Background coroutine job, built through Hilt assisted injection, that asks JobsRepository for
 * job sort options and then reports success.
 */
package fi.lordazo.app.jobs.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import fi.lordazo.domain.repository.jobs.JobsRepository

@HiltWorker
class FetchJobsCategoriesWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val repository: JobsRepository
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // The returned value is not used; only the call matters here.
        repository.getJobSortOptions()
        return Result.success()
    }

    companion object
}
