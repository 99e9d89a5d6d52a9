package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.pulse.PulseEnvironmentIdProvider;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link PulseEnvironmentIdProvider}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetPulseEnvironmentIdProviderFactory
    implements Factory<PulseEnvironmentIdProvider> {
  @Override
  public PulseEnvironmentIdProvider get() {
    throw null;
  }
}
