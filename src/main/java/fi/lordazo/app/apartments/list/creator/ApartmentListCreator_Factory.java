/*
 * Dagger Factory typed for ApartmentListCreator, marked with empty scope and qualifier metadata;
 * it holds no fields and takes no dependencies.
 */
package fi.lordazo.app.apartments.list.creator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentListCreator_Factory implements Factory<ApartmentListCreator> {
  @Override
  public final ApartmentListCreator get() {
    throw null;
  }
}
