/*
 * Unscoped, unqualified Dagger Factory for PermissionResolver, which needs no dependencies.
 */
package fi.lordazo.base.resolver;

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
public final class PermissionResolver_Factory implements Factory<PermissionResolver> {
  // Constructs a new PermissionResolver per call; nothing is cached.
  @Override
  public final PermissionResolver get() {
    return new PermissionResolver();
  }

  public static final class InstanceHolder {
  }
}
