/*
 * Dagger Factory of Boolean belonging to the ViewModel KeyModule; get() returns the shared
 * Boolean.TRUE constant on every call, so nothing is allocated and all callers receive one object.
 */
package fi.lordazo.app.apartments.list.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
