/*
 * Dagger Factory for JobNotificationCreator. Its empty ScopeMetadata and QualifierMetadata
 * annotations give the binding no scope and no qualifier.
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
public final class JobNotificationCreator_Factory implements Factory<JobNotificationCreator> {
  @Override
  public final JobNotificationCreator get() {
    throw null;
  }
}
