/*
 * Dagger Factory for IsTabletProviderImpl. Its scope and qualifier metadata are empty, so the
 * binding is unscoped and unqualified.
 */
package fi.lordazo.base.providers.tablet;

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
public final class IsTabletProviderImpl_Factory implements Factory<IsTabletProviderImpl> {
  @Override
  public final IsTabletProviderImpl get() {
    throw null;
  }
}
