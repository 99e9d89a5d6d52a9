/*
 * Dagger Factory typed for CoreApartmentListCreator, marked with empty scope and qualifier
 * metadata annotations; it holds no fields and takes no dependencies.
 */
package fi.lordazo.app.apartments.list.creator.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreApartmentListCreator_Factory implements Factory<CoreApartmentListCreator> {
  @Override
  public final CoreApartmentListCreator get() {
    throw null;
  }
}
