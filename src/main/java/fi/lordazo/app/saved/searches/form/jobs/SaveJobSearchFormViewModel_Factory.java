/*
 * Dagger factory declared for SaveJobSearchFormViewModel, implementing Factory so that the
 * dependency graph can request that view model through get().
 */
package fi.lordazo.app.saved.searches.form.jobs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveJobSearchFormViewModel_Factory implements Factory<SaveJobSearchFormViewModel> {
  @Override
  public final SaveJobSearchFormViewModel get() {
    throw null;
  }
}
