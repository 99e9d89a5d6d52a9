package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.apartment.details.ApartmentDetailsEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link ApartmentDetailsEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetApartmentDetailsEventSenderFactory
    implements Factory<ApartmentDetailsEventSender> {
  @Override
  public ApartmentDetailsEventSender get() {
    throw null;
  }
}
