/*
 * Dagger Factory for ApartmentLocationOnboardingViewModel; get is the Provider method Dagger calls
 * each time an ApartmentLocationOnboardingViewModel is requested.
 */
package fi.lordazo.app.onboarding.apartments.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentLocationOnboardingViewModel_Factory implements Factory<ApartmentLocationOnboardingViewModel> {
  @Override
  public final ApartmentLocationOnboardingViewModel get() {
    throw null;
  }
}
