/*
 * Marks a set of notification IDs as seen in the background. Callers use enqueue, which packs the
 * IDs into an Intent and queues the work; onHandleWork then reads them back and passes non-empty
 * sets to the injected repository.
 */
package fi.lordazo.app.notifications.seen

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import dagger.android.AndroidInjection
import fi.lordazo.common.service.BaseJobIntentService
import fi.lordazo.data.notifications.NotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class MarkNotificationsSeenJobIntentService : BaseJobIntentService() {

    @Inject
    lateinit var repository: NotificationRepository

    private fun markNotificationsSeen(
        notificationsIds: HashSet<Long>
    ) {
        if (notificationsIds.isNotEmpty()) {
            // The repository call runs in a coroutine, so onHandleWork returns without waiting for
            // the update to finish.
            launch { repository.markNotificationsSeen(notificationsIds) }
        }
    }

    override fun onHandleWork(intent: Intent) {
        (intent.getSerializableExtra(EXTRA_NOTIFICATION_IDS) as? HashSet<Long>)?.let {
            markNotificationsSeen(it)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must happen here, before any onHandleWork call reads repository.
        AndroidInjection.inject(this)
    }

    companion object {

        private const val EXTRA_NOTIFICATION_IDS = "extra_notification_ids"

        fun enqueue(context: Context, notificationIds: Collection<Long>) {
            val intent = Intent().apply {
                // Copying into a HashSet makes the extra Serializable and drops duplicate IDs, for
                // example [5, 5, 7] becomes {5, 7}.
                putExtra(EXTRA_NOTIFICATION_IDS, HashSet(notificationIds))
            }
            JobIntentService.enqueueWork(
                context.applicationContext,
                MarkNotificationsSeenJobIntentService::class.java,
                JOB_ID,
                intent
            )
        }

        private const val JOB_ID = 2001
    }
}
