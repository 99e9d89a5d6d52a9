/*
 * Listener that runs field injection for a SingleApartmentMapActivity once its context becomes
 * available, casting the activity's component to SingleApartmentMapActivity_GeneratedInjector and
 * calling inject.
 */
package fi.lordazo.app.map.single;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SingleApartmentMapActivity$1 implements OnContextAvailableListener {
   public final Hilt_SingleApartmentMapActivity activity;

   public Hilt_SingleApartmentMapActivity$1(SingleApartmentMapActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_SingleApartmentMapActivity activity = this.activity;
      if (!activity.injected) {
         // The flag is set before injecting, so if the callback fires again the check above skips
         // it and injection through this listener runs at most once.
         activity.injected = true;
         ((SingleApartmentMapActivity_GeneratedInjector) activity.generatedComponent()).inject((SingleApartmentMapActivity) activity);
      }
   }
}
