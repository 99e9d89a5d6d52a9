/*
 * Dagger Factory type for NotificationsUseCase, carrying scope, qualifier and Dagger metadata
 * annotations; it holds no fields and its get() takes no arguments.
 */
package fi.lordazo.app.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsUseCase_Factory implements Factory<NotificationsUseCase> {
  @Override
  public final NotificationsUseCase get() {
    throw null;
  }
}
