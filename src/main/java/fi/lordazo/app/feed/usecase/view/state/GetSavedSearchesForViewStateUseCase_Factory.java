/*
 * Dagger Factory binding for GetSavedSearchesForViewStateUseCase; the scope and qualifier metadata
 * annotations carry no values, so no scope or qualifier is declared.
 */
package fi.lordazo.app.feed.usecase.view.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSavedSearchesForViewStateUseCase_Factory implements Factory<GetSavedSearchesForViewStateUseCase> {
  @Override
  public GetSavedSearchesForViewStateUseCase get() {
    throw null;
  }
}
