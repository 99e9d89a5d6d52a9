/*
 * Dagger Factory binding registered for ConsentsViewModel. The dependency graph obtains that view
 * model by calling get().
 */
package fi.lordazo.app.profile.privacy.settings.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier values are recorded, so ConsentsViewModel is bound unscoped and
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentsViewModel_Factory implements Factory<ConsentsViewModel> {
  @Override
  public final ConsentsViewModel get() {
    throw null;
  }
}
