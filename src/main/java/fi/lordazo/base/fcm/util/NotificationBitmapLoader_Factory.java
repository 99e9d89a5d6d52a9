/*
 * Dagger factory that hands out a new NotificationBitmapLoader from every get call, needing no
 * injected dependencies to construct it.
 */
package fi.lordazo.base.fcm.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationBitmapLoader_Factory implements Factory<NotificationBitmapLoader> {
  @Override
  public final NotificationBitmapLoader get() {
    return new NotificationBitmapLoader();
  }

  public static final class InstanceHolder {
  }
}
