/*
 * Groups the two Hilt modules for OnboardingViewModel, both installed in the ViewModel component
 * and linked to it through OriginatingElement; neither nested module declares a binding.
 */
package fi.lordazo.app.onboarding;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OnboardingViewModel.class
)
public final class OnboardingViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }
}
