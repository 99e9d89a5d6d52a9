/*
 * Dagger Factory binding for RecentlySeenItemsResolver; get() needs no dependencies and builds a
 * new resolver on every call, so no instance is cached or shared between callers.
 */
package fi.lordazo.app.feed.usecase.view.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentlySeenItemsResolver_Factory implements Factory<RecentlySeenItemsResolver> {
  @Override
  public RecentlySeenItemsResolver get() {
    return new RecentlySeenItemsResolver();
  }

  public static final class InstanceHolder {
  }
}
