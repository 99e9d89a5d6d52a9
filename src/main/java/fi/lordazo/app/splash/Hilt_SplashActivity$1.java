package fi.lordazo.app.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Context-available listener that injects the owning SplashActivity through its generated
 * component.
 */
class Hilt_SplashActivity$1 implements OnContextAvailableListener {
  public final Hilt_SplashActivity activity;

  public Hilt_SplashActivity$1(SplashActivity activity) {
      this.activity = activity;
    }

  /**
   * This method will be invoked as soon as the {@link android.content.Context} of the passed
   * {@link androidx.activity.contextaware.ContextAware} becomes available.
   *
   * @param context the newly available context
   */
  @Override
  public final void onContextAvailable(Context context) {
    Hilt_SplashActivity activity = this.activity;
    // The flag lives on the activity, so a repeated callback does not inject twice.
    if (!activity.injected) {
      activity.injected = true;
      ((SplashActivity_GeneratedInjector) activity.generatedComponent()).injectSplashActivity((SplashActivity) activity);
    }
  }
}
