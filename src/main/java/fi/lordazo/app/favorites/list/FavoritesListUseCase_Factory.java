/*
 * Declares the Dagger Factory for FavoritesListUseCase. Its ScopeMetadata and QualifierMetadata
 * carry no values, so the binding records neither a scope nor a qualifier.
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
public final class FavoritesListUseCase_Factory implements Factory<FavoritesListUseCase> {
  @Override
  public final FavoritesListUseCase get() {
    throw null;
  }
}
