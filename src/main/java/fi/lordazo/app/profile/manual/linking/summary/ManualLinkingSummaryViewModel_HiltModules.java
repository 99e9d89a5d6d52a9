/*
 * Pairs two empty Hilt modules with ManualLinkingSummaryViewModel. BindsModule goes into the
 * ViewModel component and KeyModule into the activity-retained component, and neither holds a
 * binding here.
 */
package fi.lordazo.app.profile.manual.linking.summary;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ManualLinkingSummaryViewModel.class
)
public final
class ManualLinkingSummaryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
