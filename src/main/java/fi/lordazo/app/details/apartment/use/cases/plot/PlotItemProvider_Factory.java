/*
 * Dagger Factory for PlotItemProvider whose get builds a brand-new PlotItemProvider with the
 * no-argument constructor on every call. It keeps no cached instance and takes no dependencies.
 */
package fi.lordazo.app.details.apartment.use.cases.plot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlotItemProvider_Factory implements Factory<PlotItemProvider> {
  @Override
  public PlotItemProvider get() {
    return new PlotItemProvider();
  }

  public static final class InstanceHolder {
  }
}
