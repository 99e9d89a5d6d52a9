/*
 * Background job that reads notification ids from its input data under the key
 * "extra_notification_ids" and hands them to the repository to be marked as read, turning the
 * array into a set so duplicate ids are sent once.
 */
package fi.lordazo.app.notifications.seen

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import fi.lordazo.domain.repository.notification.MarkNotificationsRepository

@HiltWorker
class MarkNotificationsSeenWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val repository: MarkNotificationsRepository
) : CoroutineWorker(appContext, params) {

    companion object {}

    override suspend fun doWork(): Result {
        val notificationIds =
            inputData.getLongArray("extra_notification_ids")?.toHashSet()
        // A missing key or an empty array skips the repository call, and the job still reports
        // success.
        if (!notificationIds.isNullOrEmpty()) {
            repository.markNotificationsAsRead(notificationIds)
        }
        return Result.success()
    }
}
