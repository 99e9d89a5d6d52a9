/*
 * Dagger MembersInjector for JobKeywordActivity. injectMembers does nothing with the instance it
 * receives, so any call leaves that instance unchanged.
 */
package fi.lordazo.app.jobs.form.keywords;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class JobKeywordActivity_MembersInjector implements MembersInjector<JobKeywordActivity> {
  @Override
  public void injectMembers(JobKeywordActivity instance) {
  }
}
