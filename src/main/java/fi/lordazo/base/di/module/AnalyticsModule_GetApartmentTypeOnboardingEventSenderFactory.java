package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentTypeOnboardingEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link ApartmentTypeOnboardingEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetApartmentTypeOnboardingEventSenderFactory
    implements Factory<ApartmentTypeOnboardingEventSender> {
  @Override
  public ApartmentTypeOnboardingEventSender get() {
    throw null;
  }
}
