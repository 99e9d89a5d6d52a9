/*
 * Context-available listener that the activity's constructor registers. When the context arrives,
 * it hands the activity to FeedbackFormActivity_GeneratedInjector, at most once per activity
 * instance.
 */
package fi.lordazo.app.feedback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FeedbackFormActivity$1 implements OnContextAvailableListener {
  public final Hilt_FeedbackFormActivity activity;

  public Hilt_FeedbackFormActivity$1(FeedbackFormActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_FeedbackFormActivity activity = this.activity;

    // The injected flag is set before inject runs, so any later context-available callback on the
    // same activity skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ((FeedbackFormActivity_GeneratedInjector) activity.generatedComponent()).inject((FeedbackFormActivity) activity);
    }

  }
}
