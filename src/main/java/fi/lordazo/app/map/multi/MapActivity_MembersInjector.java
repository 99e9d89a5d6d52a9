package fi.lordazo.app.map.multi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger MembersInjector for MapActivity; its injectMembers sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  @Override
  public void injectMembers(MapActivity instance) {
  }
}
