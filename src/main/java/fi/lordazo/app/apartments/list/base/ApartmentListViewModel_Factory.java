/*
 * Dagger Factory typed for ApartmentListViewModel, marked with empty scope and qualifier metadata;
 * it holds no fields and takes no dependencies.
 */
package fi.lordazo.app.apartments.list.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentListViewModel_Factory implements Factory<ApartmentListViewModel> {
  @Override
  public final ApartmentListViewModel get() {
    throw null;
  }
}
