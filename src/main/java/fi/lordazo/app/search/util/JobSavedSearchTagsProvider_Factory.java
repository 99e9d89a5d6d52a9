/*
 * Dagger factory for JobSavedSearchTagsProvider that calls the no-argument constructor, so each
 * get() call yields a new instance; the empty InstanceHolder holds nothing.
 */
package fi.lordazo.app.search.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class JobSavedSearchTagsProvider_Factory implements Factory<JobSavedSearchTagsProvider> {
  @Override
  public final JobSavedSearchTagsProvider get() {
    return new JobSavedSearchTagsProvider();
  }

  public static final class InstanceHolder {
  }
}
