/*
 * Injects a JobSearchFormActivity the first time its context is available. The injected flag is
 * set before the injector call, so repeated callbacks return without touching the component.
 */
package fi.lordazo.app.jobs.form.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_JobSearchFormActivity$1 implements OnContextAvailableListener {

   public final Hilt_JobSearchFormActivity activity;


   public Hilt_JobSearchFormActivity$1(JobSearchFormActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_JobSearchFormActivity activity = this.activity;
      if(!activity.injected) {
         activity.injected = true;
         ((JobSearchFormActivity_GeneratedInjector)activity.generatedComponent()).injectJobSearchFormActivity((JobSearchFormActivity)activity);
      }

   }
}
