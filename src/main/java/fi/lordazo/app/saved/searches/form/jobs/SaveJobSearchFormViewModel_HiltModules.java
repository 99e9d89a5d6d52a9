/*
 * Holds the two Hilt modules tied to SaveJobSearchFormViewModel through OriginatingElement. Both
 * nested module classes have empty bodies and declare no binding methods of their own.
 */
package fi.lordazo.app.saved.searches.form.jobs;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SaveJobSearchFormViewModel.class
)
public final class SaveJobSearchFormViewModel_HiltModules {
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
