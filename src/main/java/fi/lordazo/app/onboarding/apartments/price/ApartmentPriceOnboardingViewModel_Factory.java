/*
 * Dagger Factory for ApartmentPriceOnboardingViewModel; get is the Provider method Dagger calls
 * each time an ApartmentPriceOnboardingViewModel is requested.
 */
package fi.lordazo.app.onboarding.apartments.price;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentPriceOnboardingViewModel_Factory implements Factory<ApartmentPriceOnboardingViewModel> {
  @Override
  public final ApartmentPriceOnboardingViewModel get() {
    throw null;
  }
}
