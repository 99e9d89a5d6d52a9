/*
 * Dagger factory for ApartmentOfferNotificationPriceProvider; get takes no dependencies and
 * constructs a new instance on each call, so nothing is cached between requests.
 */
package fi.lordazo.base.fcm.util.creator.apartment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentOfferNotificationPriceProvider_Factory implements Factory<ApartmentOfferNotificationPriceProvider> {
  @Override
  public final ApartmentOfferNotificationPriceProvider get() {
    return new ApartmentOfferNotificationPriceProvider();
  }

  public static final class InstanceHolder {
  }
}
