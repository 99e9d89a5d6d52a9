/*
 * Dagger Factory for JobNotificationTitleProvider with no scope or qualifier, so nothing is cached
 * between requests.
 */
package fi.lordazo.base.fcm.util.creator.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobNotificationTitleProvider_Factory implements Factory<JobNotificationTitleProvider> {
  // Calls the no-argument constructor each time, so every injection point gets its own
  // JobNotificationTitleProvider.
  @Override
  public final JobNotificationTitleProvider get() {
    return new JobNotificationTitleProvider();
  }

  public static final class InstanceHolder {
  }
}
