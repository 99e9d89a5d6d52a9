/*
 * Context-available callback that the Hilt_LoginPromptActivity constructor creates; on the first
 * call it marks the activity injected and performs member injection, and later calls do nothing.
 */
package fi.lordazo.app.authorization.prompt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginPromptActivity$1 implements OnContextAvailableListener {
  public final Hilt_LoginPromptActivity activity;

  public Hilt_LoginPromptActivity$1(LoginPromptActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    Hilt_LoginPromptActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((LoginPromptActivity_GeneratedInjector) activity.e()).injectLoginPromptActivity((LoginPromptActivity) activity);
    }
  }
}
