/*
 * Dagger factory for JobSearchFormViewModel, implementing the Factory interface that generated
 * components call to obtain that type.
 */
package fi.lordazo.app.jobs.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobSearchFormViewModel_Factory implements Factory<JobSearchFormViewModel> {
  @Override
  public final JobSearchFormViewModel get() {
    throw null;
  }

}
