/*
 * Unscoped, unqualified Dagger Factory for IdsPagingResolver, which needs no dependencies.
 */
package fi.lordazo.base.paging;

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
public final class IdsPagingResolver_Factory implements Factory<IdsPagingResolver> {
  // Builds a fresh IdsPagingResolver each time, so no paging state is shared through this factory.
  @Override
  public final IdsPagingResolver get() {
    return new IdsPagingResolver();
  }

  public static final class InstanceHolder {
  }
}
