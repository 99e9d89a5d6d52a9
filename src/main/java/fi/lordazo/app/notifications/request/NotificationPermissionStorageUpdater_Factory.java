/*
 * Dagger Factory type for NotificationPermissionStorageUpdater, annotated with scope, qualifier
 * and Dagger metadata; it holds no fields, and its get() takes no arguments.
 */
package fi.lordazo.app.notifications.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionStorageUpdater_Factory implements Factory<NotificationPermissionStorageUpdater> {
  @Override
  public final NotificationPermissionStorageUpdater get() {
    throw null;
  }
}
