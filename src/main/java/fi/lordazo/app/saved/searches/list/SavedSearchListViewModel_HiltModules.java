/*
 * Holds the two Hilt modules tied to SavedSearchListViewModel through OriginatingElement. Both
 * nested module classes have empty bodies and declare no binding methods of their own.
 */
package fi.lordazo.app.saved.searches.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = SavedSearchListViewModel.class
)
public final class SavedSearchListViewModel_HiltModules {
  /**
   * Installed in ViewModelComponent, while the key module below goes in ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Final and concrete, unlike the abstract BindsModule above.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
