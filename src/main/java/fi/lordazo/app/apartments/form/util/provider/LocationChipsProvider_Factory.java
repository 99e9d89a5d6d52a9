/*
 * Dagger Factory for LocationChipsProvider whose get() calls the no-argument constructor, so every
 * call yields a separate instance; the nested InstanceHolder class is empty.
 */
package fi.lordazo.app.apartments.form.util.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationChipsProvider_Factory implements Factory<LocationChipsProvider> {
  @Override
  public final LocationChipsProvider get() {
    return new LocationChipsProvider();
  }

  public static final class InstanceHolder {
  }
}
