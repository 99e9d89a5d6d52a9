/*
 * Base receiver that injects AuthorizationCanceledBroadcastReceiver from the application-level
 * component the first time onReceive runs. It takes the Application from Contexts.a, requires it
 * to be a GeneratedComponentManager, and passes the receiver to the injector obtained from e().
 */
package fi.lordazo.app.authorization.canceled;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.internal.GeneratedComponentManager;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_AuthorizationCanceledBroadcastReceiver extends BroadcastReceiver {

  public volatile boolean injected = false;
  public final Object lock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked: the volatile read avoids locking once injected, and the second check under
    // the lock keeps two concurrent broadcasts from both injecting.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {

          Application application = Contexts.a(context.getApplicationContext());

          if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", application.getClass()));
          }

          GeneratedComponentManager componentManager = (GeneratedComponentManager) application;
          ((AuthorizationCanceledBroadcastReceiver_GeneratedInjector) componentManager.e())
              .inject((AuthorizationCanceledBroadcastReceiver) this);

          // Set only after inject returns, so if the check or the injection throws, the next
          // onReceive tries again.
          injected = true;
        }
      }
    }
  }

}
