/*
 * Dagger factory for JobSearchParamsManager, implementing the Factory interface that generated
 * components call to obtain that type.
 */
package fi.lordazo.app.jobs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobSearchParamsManager_Factory implements Factory<JobSearchParamsManager> {
  @Override
  public final JobSearchParamsManager get() {
    throw null;
  }

}
