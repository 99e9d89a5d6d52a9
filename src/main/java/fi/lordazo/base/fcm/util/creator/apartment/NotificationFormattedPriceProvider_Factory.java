/*
 * Dagger factory for NotificationFormattedPriceProvider; get always ends in a NullPointerException
 * from throw null, so it yields no instance.
 */
package fi.lordazo.base.fcm.util.creator.apartment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationFormattedPriceProvider_Factory implements Factory<NotificationFormattedPriceProvider> {
  @Override
  public final NotificationFormattedPriceProvider get() {
    // This factory does not create instances.
    throw null;
  }
}
