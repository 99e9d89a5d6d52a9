/*
 * Dagger factory that builds a new JobSearchParamsState with its no-argument constructor on each
 * get() call, so separate calls never share an instance.
 */
package fi.lordazo.app.jobs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobSearchParamsState_Factory implements Factory<JobSearchParamsState> {
  @Override
  public final JobSearchParamsState get() {
    return new JobSearchParamsState();
  }

  public static final class InstanceHolder {
  }
}
