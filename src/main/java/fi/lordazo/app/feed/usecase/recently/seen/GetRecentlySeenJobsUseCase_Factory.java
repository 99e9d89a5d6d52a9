/*
 * Dagger Factory binding for GetRecentlySeenJobsUseCase; its empty scope and qualifier metadata
 * annotations declare neither a scope nor a qualifier.
 */
package fi.lordazo.app.feed.usecase.recently.seen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetRecentlySeenJobsUseCase_Factory implements Factory<GetRecentlySeenJobsUseCase> {
  @Override
  public GetRecentlySeenJobsUseCase get() {
    throw null;
  }
}
