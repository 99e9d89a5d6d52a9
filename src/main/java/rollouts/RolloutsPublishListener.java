/*
 * Runs when a config task succeeds and pushes the resulting rollouts state to one subscriber. It
 * reads the published container from the stored task, passes it to handler.b.a to get a
 * RolloutsState, and submits a RolloutsStateNotifier to handler.c.execute, so the subscriber is
 * notified wherever c runs that task.
 */
package rollouts;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsPublishListener implements OnSuccessListener {
    public final Task mostRecentPublishTask;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsStateSubscriptionsHandler handler;

    /**
     * The Crashlytics listener is stored as a plain RolloutsStateSubscriber, so only that
     * interface is used from it.
     */
    public RolloutsPublishListener(RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler, Task task, CrashlyticsRemoteConfigListener rolloutsStateSubscriber) {
        this.handler = rolloutsStateSubscriptionsHandler;
        this.mostRecentPublishTask = task;
        this.subscriber = rolloutsStateSubscriber;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        Task task = this.mostRecentPublishTask;
        RolloutsStateSubscriber rolloutsStateSubscriber = this.subscriber;
        // This cast runs before the try, so a success value that is not a ConfigContainer throws
        // ClassCastException.
        ConfigContainer configContainer = (ConfigContainer) obj;
        RolloutsStateSubscriptionsHandler rolloutsStateSubscriptionsHandler = this.handler;
        try {
            // The published container is read from the task itself, not from the callback argument.
            ConfigContainer publishedContainer = (ConfigContainer) task.getResult();
            // A null published result skips the notification without logging anything.
            if (publishedContainer != null) {
                RolloutsState rolloutsState = rolloutsStateSubscriptionsHandler.b.a(publishedContainer);
                // Type 1 selects the default branch of RolloutsStateNotifier.run, which calls
                // onRolloutsStateChanged.
                rolloutsStateSubscriptionsHandler.c.execute(new RolloutsStateNotifier(rolloutsStateSubscriber, rolloutsState, 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            // The exception is logged and swallowed, so onSuccess returns normally and the
            // subscriber gets no state for this publish.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
