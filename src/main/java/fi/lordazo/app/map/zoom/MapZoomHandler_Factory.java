/*
 * Supplies MapZoomHandler instances to Dagger: get() builds a new MapZoomHandler with its
 * no-argument constructor on every call, so nothing is cached or shared.
 */
package fi.lordazo.app.map.zoom;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapZoomHandler_Factory implements Factory<MapZoomHandler> {
  @Override
  public final MapZoomHandler get() {
    return new MapZoomHandler();
  }

  public static final class InstanceHolder {
  }
}
