package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.search.results.filter.FilterApartmentSearchResultsEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link FilterApartmentSearchResultsEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetFilterApartmentSearchResultsEventSenderFactory
    implements Factory<FilterApartmentSearchResultsEventSender> {
  @Override
  public FilterApartmentSearchResultsEventSender get() {
    throw null;
  }
}
