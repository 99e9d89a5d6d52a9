/*
 * Dagger MembersInjector for JobLocationSearchActivity. Its injectMembers body is empty, so a call
 * never reads or changes the activity passed in.
 */
package fi.lordazo.app.jobs.form.location;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class JobLocationSearchActivity_MembersInjector implements MembersInjector<JobLocationSearchActivity> {
  @Override
  public void injectMembers(JobLocationSearchActivity instance) {
  }
}
