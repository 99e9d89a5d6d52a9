/*
 * Injects the activity's dependencies once a context is available, by casting the activity's Hilt
 * component to SentFeedbackActivity_GeneratedInjector and calling inject.
 */
package fi.lordazo.app.feedback.finished;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SentFeedbackActivity$1 implements OnContextAvailableListener {
    public final Hilt_SentFeedbackActivity activity;

    public Hilt_SentFeedbackActivity$1(final SentFeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        final Hilt_SentFeedbackActivity activity = this.activity;
        // Because the shared injected flag is set before inject runs, any later call skips
        // injection, so each activity instance is injected at most once here.
        if (!activity.injected) {
            activity.injected = true;
            ((SentFeedbackActivity_GeneratedInjector) activity.generatedComponent()).inject((SentFeedbackActivity) activity);
        }
    }
}
