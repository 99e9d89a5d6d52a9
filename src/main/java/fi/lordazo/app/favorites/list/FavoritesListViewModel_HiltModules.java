/*
 * Holds the two Hilt modules tied to FavoritesListViewModel through OriginatingElement:
 * BindsModule goes into ViewModelComponent, and KeyModule into both SingletonComponent and
 * ViewModelComponent; neither declares members.
 */
package fi.lordazo.app.favorites.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FavoritesListViewModel.class
)
public final class FavoritesListViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({SingletonComponent.class, ViewModelComponent.class})
  public static final class KeyModule {
  }
}
