/*
 * Holds two empty Dagger modules for DebugViewModel. Both are installed in
 * ActivityRetainedComponent, so they share that component's lifetime, and neither declares any
 * binding.
 */
package fi.lordazo.app.debug;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = DebugViewModel.class)
public final class DebugViewModel_HiltModules {
  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
  }
}
