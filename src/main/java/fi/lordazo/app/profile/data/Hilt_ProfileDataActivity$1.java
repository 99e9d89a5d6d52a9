/*
 * Context-available listener that Hilt_ProfileDataActivity registers in its constructor. When the
 * context arrives, it casts the activity's generated component to
 * ProfileDataActivity_GeneratedInjector and injects through it, and the injected flag lets this
 * run only once.
 */
package fi.lordazo.app.profile.data;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ProfileDataActivity$1 implements OnContextAvailableListener {
  public final Hilt_ProfileDataActivity activity;

  public Hilt_ProfileDataActivity$1(ProfileDataActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ProfileDataActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((ProfileDataActivity_GeneratedInjector) activity.generatedComponent()).inject((ProfileDataActivity) activity);
    }
  }
}
