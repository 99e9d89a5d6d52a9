/*
 * Dagger factory for MultipleNotificationsTextProvider; each get call builds a fresh instance with
 * the no-argument constructor, so no instance is shared between callers.
 */
package fi.lordazo.base.fcm.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultipleNotificationsTextProvider_Factory implements Factory<MultipleNotificationsTextProvider> {
  @Override
  public final MultipleNotificationsTextProvider get() {
    return new MultipleNotificationsTextProvider();
  }

  public static final class InstanceHolder {
  }
}
