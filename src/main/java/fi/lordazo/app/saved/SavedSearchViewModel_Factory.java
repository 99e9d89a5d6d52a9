/*
 * Declares the Dagger Factory the object graph uses to obtain SavedSearchViewModel. Its
 * annotations record Dagger's scope and qualifier metadata and suppress the listed warnings.
 */
package fi.lordazo.app.saved;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedSearchViewModel_Factory implements Factory<SavedSearchViewModel> {
  @Override
  public final SavedSearchViewModel get() {
    throw null;
  }
}
