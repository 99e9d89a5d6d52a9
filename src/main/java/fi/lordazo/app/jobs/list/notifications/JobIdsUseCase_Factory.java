/*
 * Dagger factory typed to supply JobIdsUseCase; get yields no object, since throw null raises a
 * NullPointerException each time it runs.
 */
package fi.lordazo.app.jobs.list.notifications;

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
public final class JobIdsUseCase_Factory implements Factory<JobIdsUseCase> {
  @Override
  public final JobIdsUseCase get() {
    throw null;
  }
}
