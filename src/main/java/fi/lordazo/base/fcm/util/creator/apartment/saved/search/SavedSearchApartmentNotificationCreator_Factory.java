/*
 * Dagger factory for SavedSearchApartmentNotificationCreator whose get cannot return a value,
 * since throw null raises a NullPointerException on every call.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchApartmentNotificationCreator_Factory implements Factory<SavedSearchApartmentNotificationCreator> {
  @Override
  public final SavedSearchApartmentNotificationCreator get() {
    // This factory does not create instances.
    throw null;
  }
}
