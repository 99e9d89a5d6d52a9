/*
 * Dagger Factory<Boolean> whose get() always returns Boolean.TRUE, the same shared constant on
 * every call. InstanceHolder is an empty nested class.
 */
package fi.lordazo.app.saved.searches.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedSearchListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
