/*
 * Dagger factory for MediaGalleryViewModel: get takes no dependencies and returns a new view model
 * on each call, with nothing shared or cached.
 */
package fi.lordazo.app.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaGalleryViewModel_Factory implements Factory<MediaGalleryViewModel> {
  @Override
  public final MediaGalleryViewModel get() {
    return new MediaGalleryViewModel();
  }

  public static final class InstanceHolder {
  }
}
