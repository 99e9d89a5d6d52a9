/*
 * Base class for FirebaseMessagingService that builds its Hilt service component lazily and
 * injects the service once, in onCreate, before the Firebase superclass setup runs.
 */
package fi.lordazo.base.fcm;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that a manager assigned by one thread is seen fully built by threads doing the
    * unlocked first check.
    */
   public volatile ServiceComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ServiceComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // The second check inside the lock stops two threads that both passed the first check
            // from each building a manager.
            if (this.componentManager == null) {
               this.componentManager = new ServiceComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public final void onCreate() {
      // The flag is set before injecting, so a repeated onCreate skips injection, and a failed
      // injection is not retried.
      if (!this.injected) {
         this.injected = true;
         ((FirebaseMessagingService_GeneratedInjector)this.generatedComponent()).injectFirebaseMessagingService((FirebaseMessagingService)this);
      }

      // The superclass onCreate runs after injection, so the injected members are already set when
      // it runs.
      super.onCreate();
   }
}
