/*
 * Dagger factory for ApartmentFavoritesPriceChangeNotificationCreator whose get returns nothing:
 * the throw null statement makes every call fail with a NullPointerException.
 */
package fi.lordazo.base.fcm.util.creator.apartment.favorite;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentFavoritesPriceChangeNotificationCreator_Factory implements Factory<ApartmentFavoritesPriceChangeNotificationCreator> {
  @Override
  public final ApartmentFavoritesPriceChangeNotificationCreator get() {
    // This factory does not create instances.
    throw null;
  }
}
