/*
 * Links the activity's context-available callback to Hilt injection: when a context arrives, the
 * activity's component is cast to its injector and used to inject the activity.
 */
package fi.lordazo.app.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, as soon as its context is available.
 */
class Hilt_ReportSuspiciousListingActivity$1 implements OnContextAvailableListener {
  public final Hilt_ReportSuspiciousListingActivity activity;

  public Hilt_ReportSuspiciousListingActivity$1(final ReportSuspiciousListingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(final Context context) {
    Hilt_ReportSuspiciousListingActivity activity = this.activity;
    // The flag is set before inject runs, so a repeated callback skips injection.
    if (!activity.injected) {
      activity.injected = true;
      ((ReportSuspiciousListingActivity_GeneratedInjector) activity.generatedComponent())
          .inject((ReportSuspiciousListingActivity) activity);
    }
  }
}
