/*
 * Unscoped, unqualified Dagger Factory for ClusterSizeTextProvider, which takes no constructor
 * arguments.
 */
package fi.lordazo.base.map;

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
public final class ClusterSizeTextProvider_Factory implements Factory<ClusterSizeTextProvider> {
  // A new ClusterSizeTextProvider on every call; none is cached between requests.
  @Override
  public final ClusterSizeTextProvider get() {
    return new ClusterSizeTextProvider();
  }

  public static final class InstanceHolder {
  }
}
