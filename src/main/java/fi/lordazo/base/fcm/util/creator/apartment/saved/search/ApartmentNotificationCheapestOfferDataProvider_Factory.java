/*
 * Dagger factory for ApartmentNotificationCheapestOfferDataProvider whose get never produces an
 * instance; throw null turns every call into a NullPointerException.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentNotificationCheapestOfferDataProvider_Factory implements Factory<ApartmentNotificationCheapestOfferDataProvider> {
  @Override
  public final ApartmentNotificationCheapestOfferDataProvider get() {
    // This factory does not create instances.
    throw null;
  }
}
