// Stand-in for the analytics tracker SDK (Pulse): the engine that stores, identifies and sends events.
// While tracking is on, each event is stamped with the consents and session and stored in the tracker's
// event table (EventClient) under the current identity (this environment and user), a new identity is confirmed by the identity service
// (IdentificationManager), and the stored events of confirmed identities are sent to the collector
// (DispatchManager), all on the tracker's business thread: the caller never waits for the network.
// What could not be confirmed or sent stays stored and goes with the next event, or when the network
// comes back.
package com.oblera.pulse.tracker.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.consents.Consents;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.consents.manager.ConsentsManagerDiModule;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.event.client.EventClientDiModule;
import com.oblera.pulse.tracker.internal.event.dispatcher.DispatchManager;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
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
    private final ConsentsManagerDiModule consentsManagerDiModule = new ConsentsManagerDiModule();
    @NonNull
    private final EventClientDiModule eventClientDiModule;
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
    @NonNull
    private final SingletonProvider<IdentificationManager> identificationManager = new SingletonProvider<IdentificationManager>() {
        @NonNull
        @Override
        public IdentificationManager create() {
            return new IdentificationManager(environment, networkDiModule, repositoryDiModule.provideIdentityDao());
        }
    };
    private volatile boolean tracking;
    @Nullable
    private volatile String userId;

    public Engine(@NonNull PulseEnvironment environment) {
        this.environment = environment;
        businessThread = new HandlerWrapper("pulse-business");
        PulseEnvironmentDiModule environmentDiModule = new PulseEnvironmentDiModule(environment);
        ThreadsDiModule threadsDiModule = new ThreadsDiModule(businessThread, new HandlerWrapper("pulse-client"));
        repositoryDiModule = new RepositoryDiModule(environmentDiModule);
        networkDiModule = new NetworkDiModule(environmentDiModule, threadsDiModule);
        eventClientDiModule = new EventClientDiModule(environmentDiModule, threadsDiModule, repositoryDiModule,
                consentsManagerDiModule);
    }

    public void postEvent(@NonNull String event) {
        if (!tracking) {
            return;
        }
        String environmentId = environment.getEnvironmentIdLiveData().getValue();
        String user = userId;
        businessThread.post(() -> {
            try {
                store(event, environmentId, user);
                identificationManager.get().identify();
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
        consentsManagerDiModule.provideConsentsManager().setConsents(consents);
    }

    @Nullable
    public Consents getConsents() {
        return consentsManagerDiModule.provideConsentsManager().getConsents();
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

    /**
     * Stores the event under the identity of the environment and user it was tracked with; a new identity
     * waits for the identity service.
     */
    private void store(@NonNull String event, @Nullable String environmentId, @Nullable String user) {
        IdentityDao identityDao = repositoryDiModule.provideIdentityDao();
        Identity last = identityDao.getLast();
        if (last == null || !Objects.equals(last.environmentId, environmentId) || !Objects.equals(last.userId, user)) {
            identityDao.add(new Identity(0, 0, environmentId, user, null, null, 1, 0, false, null, null));
        }
        eventClientDiModule.provideEventClient().addEvent(event);
    }

    private void dispatch() {
        try {
            identificationManager.get().identify();
            dispatchManager.get().dispatch();
        } catch (Throwable e) {
            Log.w("PULSE", "Events not sent", e);
        }
    }
}
