/*
 * Groups two empty Dagger modules tied to FeedbackFormViewModel. KeyModule is installed in
 * ActivityRetainedComponent, while the abstract BindsModule is installed in ViewModelComponent, so
 * each belongs to a different Hilt component.
 */
package fi.lordazo.app.feedback;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FeedbackFormViewModel.class
)
public final class FeedbackFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
