/*
 * Context-available listener that performs Hilt injection for AuthorizationCompletedActivity; the
 * activity's constructor registers it, and a() injects through the object returned by the
 * activity's e().
 */
package fi.lordazo.app.authorization.completed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class AuthorizationCompletedActivityContextListener implements OnContextAvailableListener {

  /**
   * Typed as the Hilt base class so the listener can read and set its injected flag and reach e().
   */
  public final Hilt_AuthorizationCompletedActivity activity;

  public AuthorizationCompletedActivityContextListener(AuthorizationCompletedActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, when its context first becomes available.
  @Override
  public final void a(Context context) {
    Hilt_AuthorizationCompletedActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((AuthorizationCompletedActivity_GeneratedInjector) activity.e()).inject((AuthorizationCompletedActivity) activity);
    }
  }
}
