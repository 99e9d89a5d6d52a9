/*
 * Dagger Factory for GetApartmentSearchCountTextUseCase that carries @DaggerGenerated and empty
 * qualifier and scope metadata, and exposes the Factory get() method to the object graph.
 */
package fi.lordazo.app.onboarding.apartments.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetApartmentSearchCountTextUseCase_Factory implements Factory<GetApartmentSearchCountTextUseCase> {
  @Override
  public final GetApartmentSearchCountTextUseCase get() {
    throw null;
  }
}
