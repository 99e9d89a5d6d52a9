/*
 * Dagger Factory for RowItemProviderFactory whose get creates a new RowItemProviderFactory with
 * the no-argument constructor on every call. It holds no state, so every caller receives a
 * separate object.
 */
package fi.lordazo.app.details.apartment.use.cases.row;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RowItemProviderFactory_Factory implements Factory<RowItemProviderFactory> {
  @Override
  public RowItemProviderFactory get() {
    return new RowItemProviderFactory();
  }

  public static final class InstanceHolder {
  }
}
