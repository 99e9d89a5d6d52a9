/*
 * Dagger factory declared for SavedSearchListViewModel, implementing Factory so that the
 * dependency graph can request that view model through get().
 */
package fi.lordazo.app.saved.searches.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchListViewModel_Factory implements Factory<SavedSearchListViewModel> {
  @Override
  public final SavedSearchListViewModel get() {
    throw null;
  }
}
