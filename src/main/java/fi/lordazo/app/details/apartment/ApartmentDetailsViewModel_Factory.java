/*
 * Dagger Factory type for ApartmentDetailsViewModel, carrying Dagger's scope and qualifier
 * metadata annotations with no scope or qualifier values given.
 */
package fi.lordazo.app.details.apartment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ApartmentDetailsViewModel_Factory implements Factory<ApartmentDetailsViewModel> {
  @Override
  public final ApartmentDetailsViewModel get() {
    throw null;
  }
}
