// Stand-in for the analytics tracker SDK (Pulse): the engine that stores, identifies and sends events.
// While tracking is on, each event is stored in the tracker's event table under the current identity
// (this environment and user) and the stored events are then sent to the collector (DispatchManager),
// all on the tracker's business thread: the caller never waits for the network. Events that could not
// be sent stay stored and go with the next dispatch, or when the network comes back.
package com.oblera.pulse.tracker.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.consents.Consents;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatchManager;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.Event;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class Engine {

    @NonNull
    private final PulseEnvironment environment;
    @NonNull
    private final HandlerWrapper businessThread;
    @NonNull
    private final RepositoryDiModule repositoryDiModule;
    @NonNull
    private final NetworkDiModule networkDiModule;
    @NonNull
    private final SingletonProvider<DispatchManager> dispatchManager = new SingletonProvider<DispatchManager>() {
        @NonNull
        @Override
        public DispatchManager create() {
            NetworkTaskManager networkTaskManager = networkDiModule.provideNetworkTaskManager();
            networkTaskManager.runWhenConnected(Engine.this::dispatch);
            return new DispatchManager(environment, networkDiModule, repositoryDiModule.provideEventDao(),
                    repositoryDiModule.provideIdentityDao(), repositoryDiModule.provideConfigurationDao());
        }
    };
    private volatile boolean tracking;
    @Nullable
    private volatile String userId;
    @Nullable
    private volatile Consents consents;

    public Engine(@NonNull PulseEnvironment environment) {
        this.environment = environment;
        businessThread = new HandlerWrapper("pulse-business");
        PulseEnvironmentDiModule environmentDiModule = new PulseEnvironmentDiModule(environment);
        repositoryDiModule = new RepositoryDiModule(environmentDiModule);
        networkDiModule = new NetworkDiModule(environmentDiModule,
                new ThreadsDiModule(businessThread, new HandlerWrapper("pulse-client")));
    }

    public void postEvent(@NonNull String event) {
        if (!tracking) {
            return;
        }
        String environmentId = environment.getEnvironmentIdLiveData().getValue();
        String jweToken = environment.getJweTokenLiveData().getValue();
        String user = userId;
        businessThread.post(() -> {
            try {
                store(event, environmentId, jweToken, user);
                dispatchManager.get().dispatch();
            } catch (Throwable e) {
                // The app goes on without the event.
                Log.w("PULSE", "Event not stored or sent", e);
            }
        });
    }

    public void postEventBlocking(@NonNull String event, @Nullable Long timeout, @Nullable TimeUnit unit) {
        postEvent(event);
    }

    public void setTracking(boolean enabled) {
        tracking = enabled;
    }

    public boolean isTracking() {
        return tracking;
    }

    public void resetEnvironmentId() {
        environment.resetEnvironmentId();
    }

    /** Sends the stored events now. */
    public void retryNetworkOperations() {
        businessThread.post(this::dispatch);
    }

    public void setConsents(@NonNull Consents consents) {
        this.consents = consents;
    }

    @Nullable
    public Consents getConsents() {
        return consents;
    }

    public void setUserAnonymous() {
        userId = null;
    }

    public void setUserIdentified(@NonNull String userId) {
        this.userId = userId;
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    /** Stores the event under the identity of the environment and user it was tracked with. */
    private void store(@NonNull String event, @Nullable String environmentId, @Nullable String jweToken, @Nullable String user) {
        IdentityDao identityDao = repositoryDiModule.provideIdentityDao();
        Identity last = identityDao.getLast();
        if (last == null || !Objects.equals(last.environmentId, environmentId) || !Objects.equals(last.userId, user)) {
            identityDao.add(new Identity(0, 0, environmentId, user, null, jweToken != null ? jweToken : "",
                    1, 1, true, null, null));
        }
        repositoryDiModule.provideEventDao().insert(new Event(0, event, 0, false));
    }

    private void dispatch() {
        try {
            dispatchManager.get().dispatch();
        } catch (Throwable e) {
            Log.w("PULSE", "Events not sent", e);
        }
    }
}
