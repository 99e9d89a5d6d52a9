/*
 * Dagger factory declared for SavedSearchListUseCase, implementing Factory so that the dependency
 * graph can request that use case through get().
 */
package fi.lordazo.app.saved.searches.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchListUseCase_Factory implements Factory<SavedSearchListUseCase> {
  @Override
  public final SavedSearchListUseCase get() {
    throw null;
  }
}
