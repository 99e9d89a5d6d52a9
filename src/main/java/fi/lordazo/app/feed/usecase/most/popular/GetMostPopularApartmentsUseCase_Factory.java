/*
 * Dagger Factory binding for GetMostPopularApartmentsUseCase; its empty scope and qualifier
 * metadata annotations declare neither a scope nor a qualifier.
 */
package fi.lordazo.app.feed.usecase.most.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMostPopularApartmentsUseCase_Factory implements Factory<GetMostPopularApartmentsUseCase> {
  @Override
  public GetMostPopularApartmentsUseCase get() {
    throw null;
  }
}
