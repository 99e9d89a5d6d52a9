/*
 * Hilt entry point in the activity component; Hilt_ProfileDataActivity$1 casts the activity's
 * generated component to this interface and calls inject when the context arrives.
 */
package fi.lordazo.app.profile.data;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProfileDataActivity_GeneratedInjector {
  void inject(ProfileDataActivity profileDataActivity);
}
