/*
 * Implements Dagger's MembersInjector for SavedFragment. injectMembers contains no statements, so
 * calling it leaves the fragment unchanged.
 */
package fi.lordazo.app.saved;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedFragment_MembersInjector implements MembersInjector<SavedFragment> {
  @Override
  public void injectMembers(SavedFragment instance) {
  }
}
