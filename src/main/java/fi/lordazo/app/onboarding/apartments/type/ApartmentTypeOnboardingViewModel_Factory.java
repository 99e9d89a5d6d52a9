/*
 * Dagger Factory for ApartmentTypeOnboardingViewModel that carries @DaggerGenerated and empty
 * qualifier and scope metadata, so the object graph can call its get() method.
 */
package fi.lordazo.app.onboarding.apartments.type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApartmentTypeOnboardingViewModel_Factory implements Factory<ApartmentTypeOnboardingViewModel> {
  @Override
  public final ApartmentTypeOnboardingViewModel get() {
    throw null;
  }
}
