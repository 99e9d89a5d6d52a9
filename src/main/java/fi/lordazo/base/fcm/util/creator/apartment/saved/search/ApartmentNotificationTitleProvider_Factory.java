/*
 * Dagger factory for ApartmentNotificationTitleProvider that builds a new instance with the
 * no-argument constructor on every get call, keeping no state of its own.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentNotificationTitleProvider_Factory implements Factory<ApartmentNotificationTitleProvider> {
  @Override
  public final ApartmentNotificationTitleProvider get() {
    return new ApartmentNotificationTitleProvider();
  }

  public static final class InstanceHolder {
  }
}
