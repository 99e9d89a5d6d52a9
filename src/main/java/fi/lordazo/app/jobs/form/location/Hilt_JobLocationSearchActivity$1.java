/*
 * Injects a location search activity when its context becomes available. The injected flag is
 * checked and set first, so only the first callback casts the activity component to the injector
 * and passes the activity in.
 */
package fi.lordazo.app.jobs.form.location;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_JobLocationSearchActivity$1 implements OnContextAvailableListener {

   public final Hilt_JobLocationSearchActivity activity;


   public Hilt_JobLocationSearchActivity$1(JobLocationSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_JobLocationSearchActivity activity = this.activity;
      if(!activity.injected) {
         activity.injected = true;
         ((JobLocationSearchActivity_GeneratedInjector)activity.generatedComponent()).injectJobLocationSearchActivity((JobLocationSearchActivity)activity);
      }

   }
}
