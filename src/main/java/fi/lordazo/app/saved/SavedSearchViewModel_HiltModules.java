/*
 * Holds the two Hilt modules tied to SavedSearchViewModel. Both are installed in
 * ActivityRetainedComponent, and as shown neither declares any bindings or members.
 */
package fi.lordazo.app.saved;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SavedSearchViewModel_HiltModules.class
)
public final class SavedSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
