/*
 * Dagger Factory for LocationProvider. Its empty scope and qualifier metadata make the binding
 * unscoped and unqualified.
 */
package fi.lordazo.base.location;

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
public final class LocationProvider_Factory implements Factory<LocationProvider> {
  @Override
  public final LocationProvider get() {
    throw null;
  }
}
