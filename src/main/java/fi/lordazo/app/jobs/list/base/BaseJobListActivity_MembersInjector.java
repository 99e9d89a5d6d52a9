/*
 * MembersInjector for BaseJobListActivity whose injectMembers has an empty body, so calling it
 * changes no field of the given activity.
 */
package fi.lordazo.app.jobs.list.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseJobListActivity_MembersInjector implements MembersInjector<BaseJobListActivity> {
  @Override
  public void injectMembers(BaseJobListActivity instance) {
  }
}
