/*
 * Listener that runs field injection for a MapActivity once its context becomes available, casting
 * the activity's component to MapActivity_GeneratedInjector and calling inject.
 */
package fi.lordazo.app.map.multi;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MapActivity$1 implements OnContextAvailableListener {
   public final Hilt_MapActivity activity;

   public Hilt_MapActivity$1(MapActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      Hilt_MapActivity activity = this.activity;
      if (!activity.injected) {
         // The flag is set before injecting, so any later callback skips and injection through
         // this listener runs at most once.
         activity.injected = true;
         ((MapActivity_GeneratedInjector) activity.generatedComponent()).inject((MapActivity) activity);
      }
   }
}
