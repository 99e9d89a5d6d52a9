package fi.lordazo.base.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fi.lordazo.domain.analytics.event.senders.map.drawing.DrawingOnMapEventSender;

/**
 * A {@linkplain Factory factory} for allowing {@link AnalyticsModule} to provide instances of
 * {@link DrawingOnMapEventSender}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsModule_GetDrawingOnMapEventSenderFactory
    implements Factory<DrawingOnMapEventSender> {
  @Override
  public DrawingOnMapEventSender get() {
    throw null;
  }
}
