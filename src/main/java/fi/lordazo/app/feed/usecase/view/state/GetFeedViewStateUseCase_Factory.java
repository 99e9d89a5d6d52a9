/*
 * Dagger Factory binding for GetFeedViewStateUseCase; its empty scope and qualifier metadata
 * annotations declare neither a scope nor a qualifier.
 */
package fi.lordazo.app.feed.usecase.view.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFeedViewStateUseCase_Factory implements Factory<GetFeedViewStateUseCase> {
  @Override
  public GetFeedViewStateUseCase get() {
    throw null;
  }
}
