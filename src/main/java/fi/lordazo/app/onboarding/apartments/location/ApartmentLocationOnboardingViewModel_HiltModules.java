/*
 * Holds the KeyModule and BindsModule for ApartmentLocationOnboardingViewModel, each installed in
 * the ViewModel component and tied to it by OriginatingElement, with no bindings declared in
 * either.
 */
package fi.lordazo.app.onboarding.apartments.location;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ApartmentLocationOnboardingViewModel.class
)
public final class ApartmentLocationOnboardingViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }
}
