/*
 * Dagger MembersInjector for JobSearchFormActivity. injectMembers has an empty body, so calling it
 * leaves the given activity as it was.
 */
package fi.lordazo.app.jobs.form.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class JobSearchFormActivity_MembersInjector implements MembersInjector<JobSearchFormActivity> {
  @Override
  public void injectMembers(JobSearchFormActivity instance) {
  }
}
