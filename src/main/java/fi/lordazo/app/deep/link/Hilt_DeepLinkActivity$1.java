/*
 * Listener that injects the members of a DeepLinkActivity the first time the activity's context
 * becomes available. It gets the injector by casting generatedComponent().
 */
package fi.lordazo.app.deep.link;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DeepLinkActivity$1 implements OnContextAvailableListener {
    public final Hilt_DeepLinkActivity activity;

    public Hilt_DeepLinkActivity$1(DeepLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_DeepLinkActivity activity = this.activity;
        // The injected flag makes injection happen at most once, even if the callback fires again.
        // The flag is set before the injector is called, so an injection that throws is not
        // retried.
        if (!activity.injected) {
            activity.injected = true;
            ((DeepLinkActivity_GeneratedInjector) activity.generatedComponent()).injectDeepLinkActivity((DeepLinkActivity) activity);
        }
    }
}
