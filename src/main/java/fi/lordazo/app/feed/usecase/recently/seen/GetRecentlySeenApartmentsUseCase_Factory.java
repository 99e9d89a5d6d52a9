/*
 * Dagger Factory binding for GetRecentlySeenApartmentsUseCase; the scope and qualifier metadata
 * annotations carry no values, so no scope or qualifier is declared.
 */
package fi.lordazo.app.feed.usecase.recently.seen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecentlySeenApartmentsUseCase_Factory implements Factory<GetRecentlySeenApartmentsUseCase> {
  @Override
  public GetRecentlySeenApartmentsUseCase get() {
    throw null;
  }
}
