/*
 * Groups two Hilt modules tied to JobDetailsViewModel through OriginatingElement. BindsModule is
 * installed in the ViewModelComponent and KeyModule in the ActivityRetainedComponent, and both
 * have empty bodies.
 */
package fi.lordazo.app.details.job;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = JobDetailsViewModel.class
)
public final class JobDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
