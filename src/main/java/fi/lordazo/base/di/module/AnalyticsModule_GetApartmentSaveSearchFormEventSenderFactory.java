package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.search.save.ApartmentSaveSearchFormEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link ApartmentSaveSearchFormEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetApartmentSaveSearchFormEventSenderFactory
    implements Factory<ApartmentSaveSearchFormEventSender> {
  @Override
  public ApartmentSaveSearchFormEventSender get() {
    throw null;
  }
}
