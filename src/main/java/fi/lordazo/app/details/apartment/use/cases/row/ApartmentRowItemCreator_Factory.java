/*
 * Declares the Dagger Factory for ApartmentRowItemCreator, marked with Dagger's scope, qualifier
 * and generated-code metadata annotations and holding no fields.
 */
package fi.lordazo.app.details.apartment.use.cases.row;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentRowItemCreator_Factory implements Factory<ApartmentRowItemCreator> {
  @Override
  public ApartmentRowItemCreator get() {
    throw null;
  }
}
