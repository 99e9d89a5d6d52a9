/*
 * Holder for two Hilt modules tied to AuthorizationCompletedViewModel: BindsModule is installed in
 * the ViewModel component and KeyModule in the activity-retained component, and both bodies are
 * empty.
 */
package fi.lordazo.app.authorization.completed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = AuthorizationCompletedViewModel.class)
public final class AuthorizationCompletedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
