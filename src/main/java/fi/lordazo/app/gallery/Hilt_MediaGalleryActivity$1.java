/*
 * Injects MediaGalleryActivity once a context is available, by casting the activity's Hilt
 * component to MediaGalleryActivity_GeneratedInjector and calling inject.
 */
package fi.lordazo.app.gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MediaGalleryActivity$1 implements OnContextAvailableListener {
    public final Hilt_MediaGalleryActivity activity;

    public Hilt_MediaGalleryActivity$1(final MediaGalleryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final Hilt_MediaGalleryActivity activity = this.activity;
        // The shared injected flag is set before inject runs, so any later call skips injection
        // and each activity instance is injected at most once here.
        if (!activity.injected) {
            activity.injected = true;
            ((MediaGalleryActivity_GeneratedInjector) activity.generatedComponent()).inject((MediaGalleryActivity) activity);
        }
    }
}
