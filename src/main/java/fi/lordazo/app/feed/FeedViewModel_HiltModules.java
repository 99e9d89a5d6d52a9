/*
 * Pairs two Hilt modules with FeedViewModel via OriginatingElement. BindsModule is installed in
 * ViewModelComponent and KeyModule in SingletonComponent and ViewModelComponent, and neither has
 * members.
 */
package fi.lordazo.app.feed;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FeedViewModel.class
)
public final class FeedViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({SingletonComponent.class, ViewModelComponent.class})
  public static final class KeyModule {
  }
}
