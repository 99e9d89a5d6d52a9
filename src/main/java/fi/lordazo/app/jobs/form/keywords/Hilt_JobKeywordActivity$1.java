/*
 * Runs member injection for a keyword activity once its context is available. The first callback
 * marks the activity injected and then hands it to the activity component's injector, and later
 * callbacks do nothing.
 */
package fi.lordazo.app.jobs.form.keywords;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_JobKeywordActivity$1 implements OnContextAvailableListener {

   public final Hilt_JobKeywordActivity activity;


   public Hilt_JobKeywordActivity$1(JobKeywordActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_JobKeywordActivity activity = this.activity;
      if(!activity.injected) {
         activity.injected = true;
         ((JobKeywordActivity_GeneratedInjector)activity.generatedComponent()).injectJobKeywordActivity((JobKeywordActivity)activity);
      }

   }
}
