/*
 * Unscoped, unqualified Dagger Factory for TimeProviderImpl, which has a no-argument constructor.
 */
package fi.lordazo.base.providers.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TimeProviderImpl_Factory implements Factory<TimeProviderImpl> {
  // Each request gets a new TimeProviderImpl; the factory holds no instance.
  @Override
  public final TimeProviderImpl get() {
    return new TimeProviderImpl();
  }

  public static final class InstanceHolder {
  }
}
