package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.favorites.FavoriteApartmentsEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link FavoriteApartmentsEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetFavoriteApartmentsEventSenderFactory
    implements Factory<FavoriteApartmentsEventSender> {
  @Override
  public FavoriteApartmentsEventSender get() {
    throw null;
  }
}
