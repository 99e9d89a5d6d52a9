/*
 * Groups two Hilt modules tied to FavoritesViewModel through OriginatingElement. BindsModule is
 * installed in the ViewModelComponent and KeyModule in the ActivityRetainedComponent, and both
 * have empty bodies.
 */
package fi.lordazo.app.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FavoritesViewModel.class
)
public final class FavoritesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
