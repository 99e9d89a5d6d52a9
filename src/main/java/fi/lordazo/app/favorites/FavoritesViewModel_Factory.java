/*
 * Declares the Dagger Factory for FavoritesViewModel, marked with Dagger's scope, qualifier and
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
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  @Override
  public FavoritesViewModel get() {
    throw null;
  }
}
