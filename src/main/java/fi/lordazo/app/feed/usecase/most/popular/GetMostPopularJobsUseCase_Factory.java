/*
 * Dagger Factory binding for GetMostPopularJobsUseCase; its empty scope and qualifier metadata
 * annotations declare neither a scope nor a qualifier.
 */
package fi.lordazo.app.feed.usecase.most.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMostPopularJobsUseCase_Factory implements Factory<GetMostPopularJobsUseCase> {
  @Override
  public GetMostPopularJobsUseCase get() {
    throw null;
  }
}
