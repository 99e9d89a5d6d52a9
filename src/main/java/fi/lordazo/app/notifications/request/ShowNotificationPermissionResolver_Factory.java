/*
 * Dagger Factory type for ShowNotificationPermissionResolver, with scope, qualifier and Dagger
 * metadata annotations; it declares no fields, and get() takes no arguments.
 */
package fi.lordazo.app.notifications.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowNotificationPermissionResolver_Factory implements Factory<ShowNotificationPermissionResolver> {
  @Override
  public final ShowNotificationPermissionResolver get() {
    throw null;
  }
}
