/*
 * Hilt entry point in the activity component; Hilt_MediaGalleryActivity casts its component to
 * this interface and calls inject on the activity.
 */
package fi.lordazo.app.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ ActivityComponent.class })
@OriginatingElement(topLevelClass = MediaGalleryActivity.class)
public interface MediaGalleryActivity_GeneratedInjector
{
    void inject(final MediaGalleryActivity mediaGalleryActivity);
}
