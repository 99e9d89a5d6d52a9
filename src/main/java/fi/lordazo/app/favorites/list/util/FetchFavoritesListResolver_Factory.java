/*
 * Dagger Factory for FetchFavoritesListResolver. The ScopeMetadata and QualifierMetadata
 * annotations are left without values, so this binding carries no scope and no qualifier.
 */
package fi.lordazo.app.favorites.list.util;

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
public final class FetchFavoritesListResolver_Factory implements Factory<FetchFavoritesListResolver> {
  @Override
  public final FetchFavoritesListResolver get() {
    throw null;
  }
}
