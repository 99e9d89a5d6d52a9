/*
 * Wires the CIS refresh manager to its three dependencies, each taken from a module passed into
 * the constructor. The manager is built lazily through a SingletonProvider: the first
 * provideCisRefreshManager call creates it from the identity DAO, identity client and event
 * client, and later calls return that same instance. The other provide methods only delegate to
 * their modules and hold no state of their own.
 */
package com.oblera.pulse.tracker.internal.identity.refreshmanager;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.client.EventClientDiModule;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClientDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.CisRefreshManager;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CisRefreshDiModule {

    @NonNull
    final RepositoryDiModule repositoryDiModule;
    @NonNull
    final IdentityClientDiModule identityClientDiModule;
    @NonNull
    final EventClientDiModule eventClientDiModule;

    public CisRefreshDiModule(@NonNull RepositoryDiModule repositoryDiModule, @NonNull IdentityClientDiModule identityClientDiModule, @NonNull EventClientDiModule eventClientDiModule) {
        this.repositoryDiModule = repositoryDiModule;
        this.identityClientDiModule = identityClientDiModule;
        this.eventClientDiModule = eventClientDiModule;
    }

    @NonNull
    final Provider<CisRefreshManager> cisRefreshManagerProvider = new SingletonProvider<CisRefreshManager>() {
        @NonNull
        @Override
        public CisRefreshManager create() {
            return new CisRefreshManager(provideIdentityDao(), provideIdentityClient(), provideEventClient());
        }
    };

    /**
     * Returns the one cached manager, so every caller shares it.
     */
    public @NonNull CisRefreshManager provideCisRefreshManager() {
        return cisRefreshManagerProvider.get();
    }

    public @NonNull EventClient provideEventClient() {
        return eventClientDiModule.provideEventClient();
    }

    public @NonNull IdentityClient provideIdentityClient() {
        return identityClientDiModule.provideIdentityClient();
    }

    public @NonNull IdentityDao provideIdentityDao() {
        return repositoryDiModule.provideIdentityDao();
    }
}
