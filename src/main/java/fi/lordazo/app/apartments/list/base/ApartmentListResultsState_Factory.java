/*
 * Dagger Factory for ApartmentListResultsState; get() runs the no-argument constructor on every
 * call, so each request gets a distinct object, and InstanceHolder has no members.
 */
package fi.lordazo.app.apartments.list.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentListResultsState_Factory implements Factory<ApartmentListResultsState> {
  @Override
  public final ApartmentListResultsState get() {
    return new ApartmentListResultsState();
  }

  public static final class InstanceHolder {
  }
}
