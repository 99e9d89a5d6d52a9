/*
 * Assisted factory through which Hilt's WorkManager support creates MarkNotificationsSeenWorker
 * instances.
 */
package fi.lordazo.app.notifications.seen;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MarkNotificationsSeenWorker_AssistedFactory extends WorkerAssistedFactory<MarkNotificationsSeenWorker> {
}
