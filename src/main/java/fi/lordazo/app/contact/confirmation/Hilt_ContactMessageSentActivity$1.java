/*
 * Listener that injects ContactMessageSentActivity on the first context callback: it sets the
 * activity's injected flag, then casts the activity's component to
 * ContactMessageSentActivity_GeneratedInjector and calls inject with the activity.
 */
package fi.lordazo.app.contact.confirmation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context becomes available.
 */
class Hilt_ContactMessageSentActivity$1 implements OnContextAvailableListener {
  public final Hilt_ContactMessageSentActivity activity;

  public Hilt_ContactMessageSentActivity$1(ContactMessageSentActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context unusedContext) {
    // Any later callback sees the flag set and leaves the activity alone.
    if (!activity.injected) {
      activity.injected = true;
      ((ContactMessageSentActivity_GeneratedInjector) activity.generatedComponent()).inject((ContactMessageSentActivity) activity);
    }
  }
}
