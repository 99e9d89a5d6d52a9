/*
 * Listener that injects DashboardActivity once its context is available, going through the
 * activity's own component.
 */
package fi.lordazo.app.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DashboardActivity$1 implements OnContextAvailableListener {
  public Hilt_DashboardActivity$1(DashboardActivity activity) {
    this.activity = activity;
  }

  public final Hilt_DashboardActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_DashboardActivity activity = this.activity;
    // Setting the flag before inject means any later callback for the same activity skips
    // injection entirely.
    if (!activity.injected) {
      activity.injected = true;
      ((DashboardActivity_GeneratedInjector) activity.generatedComponent()).inject((DashboardActivity) activity);
    }
  }
}
