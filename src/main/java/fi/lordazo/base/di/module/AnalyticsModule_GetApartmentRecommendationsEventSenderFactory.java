package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.apartment.recommendations.ApartmentRecommendationsEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link ApartmentRecommendationsEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetApartmentRecommendationsEventSenderFactory
    implements Factory<ApartmentRecommendationsEventSender> {
  @Override
  public ApartmentRecommendationsEventSender get() {
    throw null;
  }
}
