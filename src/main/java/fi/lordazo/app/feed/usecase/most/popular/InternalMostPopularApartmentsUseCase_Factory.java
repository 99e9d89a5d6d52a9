/*
 * Dagger Factory binding for InternalMostPopularApartmentsUseCase; the scope and qualifier
 * metadata annotations carry no values, so no scope or qualifier is declared.
 */
package fi.lordazo.app.feed.usecase.most.popular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalMostPopularApartmentsUseCase_Factory implements Factory<InternalMostPopularApartmentsUseCase> {
  @Override
  public InternalMostPopularApartmentsUseCase get() {
    throw null;
  }
}
