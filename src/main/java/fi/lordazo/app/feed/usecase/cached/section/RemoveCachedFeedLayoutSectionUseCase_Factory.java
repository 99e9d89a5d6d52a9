/*
 * Dagger Factory binding for RemoveCachedFeedLayoutSectionUseCase; the scope and qualifier
 * metadata annotations carry no values, so neither a scope nor a qualifier is declared.
 */
package fi.lordazo.app.feed.usecase.cached.section;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveCachedFeedLayoutSectionUseCase_Factory implements Factory<RemoveCachedFeedLayoutSectionUseCase> {
  @Override
  public RemoveCachedFeedLayoutSectionUseCase get() {
    throw null;
  }
}
