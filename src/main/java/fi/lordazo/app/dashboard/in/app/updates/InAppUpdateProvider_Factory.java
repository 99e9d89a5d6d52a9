/*
 * Declares the Dagger Factory for InAppUpdateProvider, which a component calls through get()
 * whenever it needs that provider.
 */
package fi.lordazo.app.dashboard.in.app.updates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdateProvider_Factory implements Factory<InAppUpdateProvider> {
  @Override
  public InAppUpdateProvider get() {
    throw null;
  }
}
