/*
 * Holds the two Hilt modules tied to JobSearchFormViewModel; KeyModule and BindsModule are both
 * installed in ViewModelComponent, so their bindings are visible within that component.
 */
package fi.lordazo.app.jobs.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = JobSearchFormViewModel.class
)
public final class JobSearchFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
