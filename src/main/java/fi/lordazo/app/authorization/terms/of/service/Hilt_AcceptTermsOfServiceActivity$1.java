/*
 * Callback that the Hilt_AcceptTermsOfServiceActivity constructor builds around the activity; when
 * invoked it checks and sets the activity's injected flag, then injects members through the
 * component, so only the first call has any effect.
 */
package fi.lordazo.app.authorization.terms.of.service;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AcceptTermsOfServiceActivity$1 implements OnContextAvailableListener {
  public final Hilt_AcceptTermsOfServiceActivity activity;

  public Hilt_AcceptTermsOfServiceActivity$1(AcceptTermsOfServiceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    Hilt_AcceptTermsOfServiceActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((AcceptTermsOfServiceActivity_GeneratedInjector) activity.e()).injectAcceptTermsOfServiceActivity((AcceptTermsOfServiceActivity) activity);
    }
  }
}
