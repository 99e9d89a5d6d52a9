/*
 * Listener that runs member injection for the edit job search form activity the first time its
 * context becomes available, going through that activity's generated component.
 */
package fi.lordazo.app.jobs.form.edit.save.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_EditJobSearchFormActivity$ContextListener implements OnContextAvailableListener {
  public final Hilt_EditJobSearchFormActivity activity;

  public Hilt_EditJobSearchFormActivity$ContextListener(EditJobSearchFormActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_EditJobSearchFormActivity activity = this.activity;
    // The flag is set before inject runs, so a repeated context callback never injects the same
    // activity twice.
    if (!activity.injected) {
      activity.injected = true;
      ((EditJobSearchFormActivity_GeneratedInjector) activity.generatedComponent()).inject((EditJobSearchFormActivity) activity);
    }
  }
}
