/*
 * Holds two Dagger modules for MediaGalleryViewModel, both installed in the view-model component;
 * neither declares any binding in the code here.
 */
package fi.lordazo.app.gallery;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = MediaGalleryViewModel.class
)
public final class MediaGalleryViewModel_HiltModules {
  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public static final class KeyModule {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
  }
}
