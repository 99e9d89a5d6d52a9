/*
 * Listener that injects a ContactActivity once: on the first callback it sets the activity's
 * injected flag, then casts the activity's component to ContactActivity_GeneratedInjector and
 * injects the activity.
 */
package fi.lordazo.app.contact;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context becomes available.
 */
class Hilt_ContactActivity$1 implements OnContextAvailableListener {
  public final Hilt_ContactActivity activity;

  public Hilt_ContactActivity$1(ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context unusedContext) {
    // Later callbacks find the flag already true and skip injection.
    if (!activity.injected) {
      activity.injected = true;
      ((ContactActivity_GeneratedInjector) activity.generatedComponent()).inject((ContactActivity) activity);
    }
  }
}
