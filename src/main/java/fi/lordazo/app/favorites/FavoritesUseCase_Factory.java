/*
 * Declares the Dagger Factory for FavoritesUseCase, marked with Dagger's scope, qualifier and
 * generated-code metadata annotations and holding no fields.
 */
package fi.lordazo.app.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesUseCase_Factory implements Factory<FavoritesUseCase> {
  @Override
  public FavoritesUseCase get() {
    throw null;
  }
}
