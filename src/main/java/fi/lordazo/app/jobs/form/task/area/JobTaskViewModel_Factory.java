/*
 * Dagger factory typed to supply JobTaskViewModel; get returns no instance, because throw null
 * raises a NullPointerException on every call.
 */
package fi.lordazo.app.jobs.form.task.area;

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
public final class JobTaskViewModel_Factory implements Factory<JobTaskViewModel> {
  @Override
  public final JobTaskViewModel get() {
    throw null;
  }
}
