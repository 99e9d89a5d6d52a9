/*
 * Dagger factory declared for SavedSearchUseCase, implementing Factory so that the dependency
 * graph can request that use case through get().
 */
package fi.lordazo.app.saved.searches.form.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchUseCase_Factory implements Factory<SavedSearchUseCase> {
  @Override
  public final SavedSearchUseCase get() {
    throw null;
  }
}
