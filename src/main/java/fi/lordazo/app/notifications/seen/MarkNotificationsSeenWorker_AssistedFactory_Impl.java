/*
 * Implements that assisted factory: create receives the worker's Context and WorkerParameters, the
 * two assisted arguments that WorkerAssistedFactory declares.
 */
package fi.lordazo.app.notifications.seen;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MarkNotificationsSeenWorker_AssistedFactory_Impl implements MarkNotificationsSeenWorker_AssistedFactory {
  @Override
  public final MarkNotificationsSeenWorker create(Context p0, WorkerParameters p1) {
    throw null;
  }
}
