/*
 * Dagger factory for ApartmentNewOffersNotificationCreator; get has no return path, as throw null
 * raises a NullPointerException on each call.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentNewOffersNotificationCreator_Factory implements Factory<ApartmentNewOffersNotificationCreator> {
  @Override
  public final ApartmentNewOffersNotificationCreator get() {
    // This factory does not create instances.
    throw null;
  }
}
