/*
 * Dagger Factory bound to FavoritesListViewModel. The ScopeMetadata and QualifierMetadata
 * annotations hold no values, so no scope or qualifier is recorded for this binding.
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
public final class FavoritesListViewModel_Factory implements Factory<FavoritesListViewModel> {
  @Override
  public final FavoritesListViewModel get() {
    throw null;
  }
}
