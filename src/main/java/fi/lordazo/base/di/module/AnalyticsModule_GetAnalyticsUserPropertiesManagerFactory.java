package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.user.properties.AnalyticsUserPropertiesManager;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link AnalyticsUserPropertiesManager}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetAnalyticsUserPropertiesManagerFactory
    implements Factory<AnalyticsUserPropertiesManager> {
  @Override
  public AnalyticsUserPropertiesManager get() {
    throw null;
  }
}
