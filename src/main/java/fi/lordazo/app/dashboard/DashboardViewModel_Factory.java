/*
 * Declares the Dagger Factory for DashboardViewModel, which a component calls through get()
 * whenever it needs a DashboardViewModel.
 */
package fi.lordazo.app.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  @Override
  public DashboardViewModel get() {
    throw null;
  }
}
