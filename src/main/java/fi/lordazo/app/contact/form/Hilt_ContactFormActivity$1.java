/*
 * Listener that injects ContactFormActivity on the first context callback: it flags the activity
 * as injected, then casts its component to ContactFormActivity_GeneratedInjector and injects it.
 */
package fi.lordazo.app.contact.form;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once its context becomes available.
 */
class Hilt_ContactFormActivity$1 implements OnContextAvailableListener {
  public final Hilt_ContactFormActivity activity;

  public Hilt_ContactFormActivity$1(ContactFormActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context unusedContext) {
    // Once the flag is true, further callbacks skip injection entirely.
    if (!activity.injected) {
      activity.injected = true;
      ((ContactFormActivity_GeneratedInjector) activity.generatedComponent()).inject((ContactFormActivity) activity);
    }
  }
}
