/*
 * Dagger Factory typed for ApartmentFilterSortResolver, with empty scope and qualifier metadata
 * annotations; it has no fields and receives no dependencies.
 */
package fi.lordazo.app.apartments.list.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentFilterSortResolver_Factory implements Factory<ApartmentFilterSortResolver> {
  @Override
  public final ApartmentFilterSortResolver get() {
    throw null;
  }
}
