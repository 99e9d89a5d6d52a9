/*
 * Listener that runs member injection for the in-app message activity the first time its context
 * becomes available, going through that activity's generated component.
 */
package fi.lordazo.app.in.app.messages;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_InAppMessageActivity$ContextListener implements OnContextAvailableListener {
  public final Hilt_InAppMessageActivity activity;

  public Hilt_InAppMessageActivity$ContextListener(InAppMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_InAppMessageActivity activity = this.activity;
    // The flag is set before inject runs, so a repeated context callback never injects the same
    // activity twice.
    if (!activity.injected) {
      activity.injected = true;
      ((InAppMessageActivity_GeneratedInjector) activity.generatedComponent()).inject((InAppMessageActivity) activity);
    }
  }
}
