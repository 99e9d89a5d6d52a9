/*
 * OnContextAvailableListener for the debug activity. Its callback receives the activity's Context
 * once the activity has one.
 */
package fi.lordazo.app.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_DebugActivity$1 implements OnContextAvailableListener {
    @Override
    public final void onContextAvailable(Context context) {
        throw null;
    }
}
