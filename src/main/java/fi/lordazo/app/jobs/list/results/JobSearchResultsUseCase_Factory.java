/*
 * Dagger factory typed to supply JobSearchResultsUseCase; get returns nothing, because throw null
 * raises a NullPointerException on every call.
 */
package fi.lordazo.app.jobs.list.results;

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
public final class JobSearchResultsUseCase_Factory implements Factory<JobSearchResultsUseCase> {
  @Override
  public final JobSearchResultsUseCase get() {
    throw null;
  }
}
