/*
 * Factory that builds a fresh SeenItemsState on each get call and keeps no state of its own.
 */
package fi.lordazo.base.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@linkplain Factory factory} for creating {@link SeenItemsState} instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SeenItemsState_Factory implements Factory<SeenItemsState> {
  @Override
  public SeenItemsState get() {
    // Nothing is cached, so two calls yield two separate objects.
    return new SeenItemsState();
  }

  public static final class InstanceHolder {}
}
