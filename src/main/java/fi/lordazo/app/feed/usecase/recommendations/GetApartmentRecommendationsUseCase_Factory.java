/*
 * Dagger Factory binding for GetApartmentRecommendationsUseCase; the scope and qualifier metadata
 * annotations carry no values, so no scope or qualifier is declared.
 */
package fi.lordazo.app.feed.usecase.recommendations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetApartmentRecommendationsUseCase_Factory implements Factory<GetApartmentRecommendationsUseCase> {
  @Override
  public GetApartmentRecommendationsUseCase get() {
    throw null;
  }
}
