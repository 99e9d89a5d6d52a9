/*
 * Dagger factory for ApartmentSavedSearchesPriceChangeNotificationCreator; rather than returning a
 * creator, get executes throw null, which raises a NullPointerException each time.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentSavedSearchesPriceChangeNotificationCreator_Factory implements Factory<ApartmentSavedSearchesPriceChangeNotificationCreator> {
  @Override
  public final ApartmentSavedSearchesPriceChangeNotificationCreator get() {
    // This factory does not create instances.
    throw null;
  }
}
