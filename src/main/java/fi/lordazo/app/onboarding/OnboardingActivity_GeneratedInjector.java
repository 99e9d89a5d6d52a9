/*
 * Entry point installed in the activity component; Hilt_OnboardingActivity casts its component to
 * this interface and calls inject to fill OnboardingActivity's dependencies.
 */
package fi.lordazo.app.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface OnboardingActivity_GeneratedInjector {
  void inject(OnboardingActivity onboardingActivity);
}
