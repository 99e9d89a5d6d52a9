package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentAreaOnboardingEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link ApartmentAreaOnboardingEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetApartmentAreaOnboardingEventSenderFactory
    implements Factory<ApartmentAreaOnboardingEventSender> {
  @Override
  public ApartmentAreaOnboardingEventSender get() {
    throw null;
  }
}
