/*
 * Dagger Factory for GetLocationNameUseCase; get is the Provider method Dagger calls whenever the
 * location-name use case is injected.
 */
package fi.lordazo.app.onboarding.apartments.location.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationNameUseCase_Factory implements Factory<GetLocationNameUseCase> {
  @Override
  public final GetLocationNameUseCase get() {
    throw null;
  }
}
