/*
 * Groups the two Hilt modules tied to ApartmentDetailsContactFormViewModel: BindsModule is
 * installed in the ViewModel component and KeyModule in the activity-retained component, and both
 * declare no bindings here.
 */
package fi.lordazo.app.details.apartment.contact.form;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ApartmentDetailsContactFormViewModel.class)
public final class ApartmentDetailsContactFormViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public static abstract class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
  }
}
