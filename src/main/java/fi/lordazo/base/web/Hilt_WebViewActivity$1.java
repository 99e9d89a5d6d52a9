/*
 * Injects WebViewActivity's dependencies the first time a Context becomes available. It uses the
 * activity's public injected flag as a one-shot guard and reaches injection through the activity's
 * component.
 */
package fi.lordazo.base.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WebViewActivity$1 implements OnContextAvailableListener {
  public final Hilt_WebViewActivity activity;

  public Hilt_WebViewActivity$1(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_WebViewActivity activity = this.activity;
    // Inject the activity only once
    if (!activity.injected) {
      // The flag is set before injecting, so a repeated callback skips injection even if this one
      // throws partway through.
      activity.injected = true;
      ((WebViewActivity_GeneratedInjector) activity.generatedComponent()).injectWebViewActivity((WebViewActivity) activity);
    }
  }
}
