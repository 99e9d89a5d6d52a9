/*
 * Dagger Factory for ApartmentAreaOnboardingViewModel; get is the Provider method Dagger calls
 * each time an ApartmentAreaOnboardingViewModel is requested.
 */
package fi.lordazo.app.onboarding.apartments.area;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentAreaOnboardingViewModel_Factory implements Factory<ApartmentAreaOnboardingViewModel> {
  @Override
  public final ApartmentAreaOnboardingViewModel get() {
    throw null;
  }
}
