/*
 * Declares the Dagger Factory for JobDetailsUseCase, marked with Dagger's scope, qualifier and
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
public final class JobDetailsUseCase_Factory implements Factory<JobDetailsUseCase> {
  @Override
  public JobDetailsUseCase get() {
    throw null;
  }
}
