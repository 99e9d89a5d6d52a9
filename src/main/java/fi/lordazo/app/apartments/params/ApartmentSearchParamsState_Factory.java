/*
 * Dagger factory whose get() builds a new ApartmentSearchParamsState with its no-argument
 * constructor on every call, taking no dependencies and caching no instance.
 */
package fi.lordazo.app.apartments.params;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentSearchParamsState_Factory implements Factory<ApartmentSearchParamsState> {
  @Override
  public final ApartmentSearchParamsState get() {
    return new ApartmentSearchParamsState();
  }

  public static final class InstanceHolder {
  }
}
