package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.search.save.JobSaveSearchFormEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link JobSaveSearchFormEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetJobSaveSearchFormEventSenderFactory
    implements Factory<JobSaveSearchFormEventSender> {
  @Override
  public JobSaveSearchFormEventSender get() {
    throw null;
  }
}
