package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.onboarding.ApartmentPriceOnboardingEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link ApartmentPriceOnboardingEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetApartmentPriceOnboardingEventSenderFactory
    implements Factory<ApartmentPriceOnboardingEventSender> {
  @Override
  public ApartmentPriceOnboardingEventSender get() {
    throw null;
  }
}
