/*
 * Declares the Dagger Factory for JobDetailsViewModel, marked with Dagger's scope, qualifier and
 * generated-code metadata annotations and holding no fields.
 */
package fi.lordazo.app.details.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobDetailsViewModel_Factory implements Factory<JobDetailsViewModel> {
  @Override
  public JobDetailsViewModel get() {
    throw null;
  }
}
