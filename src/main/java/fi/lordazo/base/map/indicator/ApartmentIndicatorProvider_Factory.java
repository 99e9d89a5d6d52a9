/*
 * Dagger Factory for ApartmentIndicatorProvider. Its scope and qualifier metadata annotations
 * carry no value, so the binding has neither.
 */
package fi.lordazo.base.map.indicator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApartmentIndicatorProvider_Factory implements Factory<ApartmentIndicatorProvider> {
  @Override
  public final ApartmentIndicatorProvider get() {
    throw null;
  }
}
