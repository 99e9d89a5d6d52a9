/*
 * Listener that the Hilt_ApartmentDetailsActivity constructor registers; when the activity's
 * context becomes available it asks the activity's component for the injector and injects the
 * activity, using the activity's own injected flag so repeated notifications do nothing.
 */
package fi.lordazo.app.details.apartment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ApartmentDetailsActivity$1 implements OnContextAvailableListener {
  public final Hilt_ApartmentDetailsActivity activity;

  public Hilt_ApartmentDetailsActivity$1(ApartmentDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ApartmentDetailsActivity activity = this.activity;
    // Inject only on the first notification.
    if (!activity.injected) {
      activity.injected = true;
      ((ApartmentDetailsActivity_GeneratedInjector) activity.generatedComponent()).inject((ApartmentDetailsActivity) activity);
    }
  }
}
