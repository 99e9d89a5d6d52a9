/*
 * Unscoped, unqualified Dagger Factory for SuffixResolver, which needs no dependencies.
 */
package fi.lordazo.base.formatter;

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
public final class SuffixResolver_Factory implements Factory<SuffixResolver> {
  // Each call builds a new SuffixResolver, and no instance is kept or shared.
  @Override
  public final SuffixResolver get() {
    return new SuffixResolver();
  }

  public static final class InstanceHolder {
  }
}
