/*
 * Factory behind the Boolean key binding of ApartmentPriceOnboardingViewModel's KeyModule; get
 * returns Boolean.TRUE on every call, and its InstanceHolder has no members.
 */
package fi.lordazo.app.onboarding.apartments.price;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentPriceOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
