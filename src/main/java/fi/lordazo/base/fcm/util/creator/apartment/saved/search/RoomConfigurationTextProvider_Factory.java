/*
 * Dagger factory for RoomConfigurationTextProvider; get needs no dependencies and returns a
 * distinct new instance per call, so two calls never share one object.
 */
package fi.lordazo.base.fcm.util.creator.apartment.saved.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomConfigurationTextProvider_Factory implements Factory<RoomConfigurationTextProvider> {
  @Override
  public final RoomConfigurationTextProvider get() {
    return new RoomConfigurationTextProvider();
  }

  public static final class InstanceHolder {
  }
}
