/*
 * Hilt entry point in the activity component; Hilt_ManualAccountLinkingActivity$1 casts the
 * activity's generated component to this interface and calls inject on the activity once its
 * context is available.
 */
package fi.lordazo.app.profile.manual.linking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManualAccountLinkingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManualAccountLinkingActivity_GeneratedInjector {
  void inject(ManualAccountLinkingActivity manualAccountLinkingActivity);
}
