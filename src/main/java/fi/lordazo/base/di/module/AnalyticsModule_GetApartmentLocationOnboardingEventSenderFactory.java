package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentLocationOnboardingEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link ApartmentLocationOnboardingEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetApartmentLocationOnboardingEventSenderFactory
    implements Factory<ApartmentLocationOnboardingEventSender> {
  @Override
  public ApartmentLocationOnboardingEventSender get() {
    throw null;
  }
}
