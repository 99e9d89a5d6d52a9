/*
 * MembersInjector for JobTaskAreaActivity whose injectMembers has an empty body, so calling it
 * leaves every field of the given activity unchanged.
 */
package fi.lordazo.app.jobs.form.task.area;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JobTaskAreaActivity_MembersInjector implements MembersInjector<JobTaskAreaActivity> {
  @Override
  public void injectMembers(JobTaskAreaActivity instance) {
  }
}
