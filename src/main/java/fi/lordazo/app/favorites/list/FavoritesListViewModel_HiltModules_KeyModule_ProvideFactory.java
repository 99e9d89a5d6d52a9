/*
 * Dagger Factory for a Boolean binding that belongs to the FavoritesListViewModel key module; its
 * nested InstanceHolder class is empty.
 */
package fi.lordazo.app.favorites.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavoritesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Boolean.TRUE is a shared constant, so every call returns the same boxed instance.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
