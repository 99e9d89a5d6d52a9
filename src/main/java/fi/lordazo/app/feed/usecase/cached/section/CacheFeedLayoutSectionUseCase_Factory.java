/*
 * Dagger Factory binding for CacheFeedLayoutSectionUseCase; its empty scope and qualifier metadata
 * annotations declare neither a scope nor a qualifier.
 */
package fi.lordazo.app.feed.usecase.cached.section;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CacheFeedLayoutSectionUseCase_Factory implements Factory<CacheFeedLayoutSectionUseCase> {
  @Override
  public CacheFeedLayoutSectionUseCase get() {
    throw null;
  }
}
