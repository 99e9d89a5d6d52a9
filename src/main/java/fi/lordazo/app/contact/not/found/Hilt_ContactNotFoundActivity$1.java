/*
 * Waits for the ContactNotFoundActivity context to become available, then injects the activity
 * through its own component at most once.
 */
package fi.lordazo.app.contact.not.found;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ContactNotFoundActivity$1 implements OnContextAvailableListener {
  public Hilt_ContactNotFoundActivity$1(ContactNotFoundActivity activity) {
    this.activity = activity;
  }

  public final Hilt_ContactNotFoundActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ContactNotFoundActivity activity = this.activity;
    // The flag is set before inject runs, so a repeated callback for the same activity, even one
    // arriving during injection, skips injecting a second time.
    if (!activity.injected) {
      activity.injected = true;
      ((ContactNotFoundActivity_GeneratedInjector) activity.generatedComponent()).inject((ContactNotFoundActivity) activity);
    }
  }
}
