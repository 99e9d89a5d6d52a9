/*
 * Entry point installed in the activity component. Hilt_PrivacySettingsActivity casts its
 * component to this type and calls inject() with itself on first context.
 */
package fi.lordazo.app.profile.privacy.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = PrivacySettingsActivity.class
)
@InstallIn(ActivityComponent.class)
public interface PrivacySettingsActivity_GeneratedInjector {
  void inject(PrivacySettingsActivity activity);
}
