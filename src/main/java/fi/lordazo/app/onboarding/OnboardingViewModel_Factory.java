/*
 * Dagger Factory for OnboardingViewModel; get is the Provider method Dagger calls whenever an
 * OnboardingViewModel is requested.
 */
package fi.lordazo.app.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  @Override
  public final OnboardingViewModel get() {
    throw null;
  }
}
