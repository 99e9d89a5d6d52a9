/*
 * Context-available listener that Hilt_ManualAccountLinkingActivity adds in its constructor. When
 * the context is ready, it injects the activity through
 * ManualAccountLinkingActivity_GeneratedInjector, taken from the activity's generated component.
 * The activity's injected flag is set before injecting, so repeated callbacks do nothing.
 */
package fi.lordazo.app.profile.manual.linking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ManualAccountLinkingActivity$1 implements OnContextAvailableListener {
  public final Hilt_ManualAccountLinkingActivity activity;

  public Hilt_ManualAccountLinkingActivity$1(ManualAccountLinkingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ManualAccountLinkingActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((ManualAccountLinkingActivity_GeneratedInjector) activity.generatedComponent()).inject((ManualAccountLinkingActivity) activity);
    }
  }
}
