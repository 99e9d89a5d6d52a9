/*
 * Wires the event client's object graph from four other modules: environment, threads, repository
 * and consents. EventClient is built by its provider from the two thread handlers, the event
 * factory, the session holder, an event updater and the event DAO. EventFactory, SessionHolder,
 * EventClient and Gson are made through SingletonProvider fields. ConsentUpdater, EventUpdater and
 * SessionUpdater are constructed anew on every provide call, but they take their session holder,
 * consents manager and Gson from those provider-backed paths.
 */
package com.oblera.pulse.tracker.internal.event.client;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.consents.manager.ConsentsManager;
import com.oblera.pulse.tracker.internal.consents.manager.ConsentsManagerDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EventClientDiModule {

    @NonNull
    final PulseEnvironmentDiModule pulseEnvironmentDiModule;
    @NonNull
    final ThreadsDiModule threadsDiModule;
    @NonNull
    final RepositoryDiModule repositoryDiModule;
    @NonNull
    final ConsentsManagerDiModule consentsManagerDiModule;

    final Provider<EventFactory> eventFactoryProvider = new SingletonProvider<EventFactory>() {
        @Override
        @NonNull
        public EventFactory create() {
            return new EventFactory();
        }
    };

    /**
     * The holder is bound to the organization read from PulseEnvironment when create() runs, so
     * the environment module must be usable by then.
     */
    final Provider<Session.SessionHolder> sessionHolderProvider = new SingletonProvider<Session.SessionHolder>() {
        @Override
        @NonNull
        public Session.SessionHolder create() {
            return new Session.SessionHolder(provideOrganization());
        }
    };

    /**
     * When create() runs, it pulls every collaborator through this module's provide methods.
     * Thread handlers, DAO and session holder are therefore requested at that point rather than
     * when the module is constructed.
     */
    final Provider<EventClient> eventClientProvider = new SingletonProvider<EventClient>() {
        @Override
        @NonNull
        public EventClient create() {
            return new EventClient(provideBusinessThreadHandler(),
                    provideClientThreadHandler(),
                    provideEventFactory(),
                    provideSessionHolder(),
                    provideEventUpdater(),
                    provideEventDao());
        }
    };

    final Provider<Gson> gsonProvider = new SingletonProvider<Gson>() {
        @Override
        @NonNull
        public Gson create() {
            return new Gson();
        }
    };

    /**
     * Only stores the other modules and builds nothing here, so their readiness matters only once
     * a provide method is called.
     */
    public EventClientDiModule(@NonNull PulseEnvironmentDiModule pulseEnvironmentDiModule,
                               @NonNull ThreadsDiModule threadsDiModule,
                               @NonNull RepositoryDiModule repositoryDiModule,
                               @NonNull ConsentsManagerDiModule consentsManagerDiModule) {
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.threadsDiModule = threadsDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.consentsManagerDiModule = consentsManagerDiModule;
    }

    @NonNull
    public HandlerWrapper provideBusinessThreadHandler() {
        return threadsDiModule.provideBusinessThreadHandler();
    }

    @NonNull
    public HandlerWrapper provideClientThreadHandler() {
        return threadsDiModule.provideClientThreadHandler();
    }

    @NonNull
    public ConsentUpdater provideConsentUpdater() {
        // Built on each call around the consents manager and the Gson from gsonProvider.
        return new ConsentUpdater(provideConsentsManager(), provideGson());
    }

    @NonNull
    public ConsentsManager provideConsentsManager() {
        return consentsManagerDiModule.provideConsentsManager();
    }

    @NonNull
    public EventClient provideEventClient() {
        return eventClientProvider.get();
    }

    @NonNull
    public EventDao provideEventDao() {
        return repositoryDiModule.provideEventDao();
    }

    @NonNull
    public EventFactory provideEventFactory() {
        return eventFactoryProvider.get();
    }

    /**
     * Returns a new EventUpdater on each call, combining a fresh SessionUpdater over the
     * provider-backed session holder with a fresh ConsentUpdater.
     */
    @NonNull
    public EventUpdater provideEventUpdater() {
        return new EventUpdater(provideSessionUpdater(), provideConsentUpdater());
    }

    @NonNull
    public Gson provideGson() {
        return gsonProvider.get();
    }

    /**
     * The organization is read on every call, but the session holder keeps only the value it
     * received when its provider created it.
     */
    @NonNull
    public String provideOrganization() {
        return providePulseEnvironment().getOrganization();
    }

    @NonNull
    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }

    @NonNull
    public Session.SessionHolder provideSessionHolder() {
        return sessionHolderProvider.get();
    }

    @NonNull
    public SessionUpdater provideSessionUpdater() {
        return new SessionUpdater(provideSessionHolder());
    }
}
