/*
 * Its injectMembers has an empty body and sets nothing. The Hilt base class injects through
 * SaveJobSearchFormActivity_GeneratedInjector.
 */
package fi.lordazo.app.saved.searches.form.jobs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for SaveJobSearchFormActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class SaveJobSearchFormActivity_MembersInjector implements MembersInjector<SaveJobSearchFormActivity> {
  @Override
  public void injectMembers(SaveJobSearchFormActivity instance) {
  }
}
