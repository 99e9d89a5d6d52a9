/*
 * Members injector for the edit job search form activity; injectMembers has an empty body, so the
 * instance it is given is left unchanged.
 */
package fi.lordazo.app.jobs.form.edit.save.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditJobSearchFormActivity_MembersInjector implements MembersInjector<EditJobSearchFormActivity> {
  @Override
  public void injectMembers(EditJobSearchFormActivity instance) {
  }
}
