/*
 * Dagger Factory typed for ApartmentListConfigState, marked with empty scope and qualifier
 * metadata; it holds no fields and takes no dependencies.
 */
package fi.lordazo.app.apartments.list.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentListConfigState_Factory implements Factory<ApartmentListConfigState> {
  @Override
  public final ApartmentListConfigState get() {
    throw null;
  }
}
