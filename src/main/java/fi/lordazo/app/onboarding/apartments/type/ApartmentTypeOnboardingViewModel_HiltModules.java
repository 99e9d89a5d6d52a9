/*
 * Ties two empty Hilt modules to ApartmentTypeOnboardingViewModel: an abstract BindsModule
 * installed in the ViewModel component and a KeyModule installed in the singleton component.
 */
package fi.lordazo.app.onboarding.apartments.type;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ApartmentTypeOnboardingViewModel.class
)
public final class ApartmentTypeOnboardingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
