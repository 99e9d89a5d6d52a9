/*
 * MembersInjector for JobDetailsActivity. Its injectMembers sets no fields and leaves the given
 * instance unchanged.
 */
package fi.lordazo.app.details.job;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class JobDetailsActivity_MembersInjector implements MembersInjector<JobDetailsActivity> {
  @Override
  public void injectMembers(JobDetailsActivity instance) {
  }
}
