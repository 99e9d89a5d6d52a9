package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.search.results.ApartmentSearchResultsEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link ApartmentSearchResultsEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetApartmentSearchResultsEventSenderFactory
    implements Factory<ApartmentSearchResultsEventSender> {
  @Override
  public ApartmentSearchResultsEventSender get() {
    throw null;
  }
}
