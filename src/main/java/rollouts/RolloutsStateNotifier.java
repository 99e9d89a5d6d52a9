/*
 * Runnable that passes one stored RolloutsState to one subscriber's onRolloutsStateChanged when it
 * runs, so the caller picks the thread by picking where it is executed.
 */
package rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {

  public final RolloutsStateSubscriber subscriber;
  public final RolloutsState state;
  // Selects the branch in run(); every branch notifies the subscriber.
  public final int type;

  public RolloutsStateNotifier(RolloutsStateSubscriber subscriber, RolloutsState state, int i) {
    this.type = i;
    this.subscriber = subscriber;
    this.state = state;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int i = this.type;
    RolloutsState rolloutsState = this.state;
    RolloutsStateSubscriber rolloutsStateSubscriber = this.subscriber;
    // Case 0 and the default make the same call, so any type value, including the 1 from
    // RolloutsPublishListener, gives the same result.
    switch (i) {
      case 0:
        rolloutsStateSubscriber.onRolloutsStateChanged(rolloutsState);
        return;
      default:
        rolloutsStateSubscriber.onRolloutsStateChanged(rolloutsState);
        return;
    }
  }
}
