/*
 * Groups two Hilt module holders tied to ApartmentListViewModel: the abstract BindsModule is
 * installed in ViewModelComponent and KeyModule in ActivityRetainedComponent, and both are
 * declared without members.
 */
package fi.lordazo.app.apartments.list.base;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ApartmentListViewModel.class
)
public final class ApartmentListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
