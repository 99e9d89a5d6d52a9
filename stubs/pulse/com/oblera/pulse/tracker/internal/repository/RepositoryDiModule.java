// Stand-in for the analytics tracker SDK (Pulse): gives the tracker's parts the tables of its database,
// which lives in memory (InMemoryPulseDatabaseProvider).
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;

public class RepositoryDiModule {

    @NonNull
    private final Provider<PulseDatabase> databaseProvider;

    public RepositoryDiModule(@NonNull PulseEnvironmentDiModule pulseEnvironmentDiModule) {
        databaseProvider = new InMemoryPulseDatabaseProvider(pulseEnvironmentDiModule);
    }

    @NonNull
    public EventDao provideEventDao() {
        return databaseProvider.get().eventDao();
    }

    @NonNull
    public IdentityDao provideIdentityDao() {
        return databaseProvider.get().identityDao();
    }

    @NonNull
    public ConfigurationDao provideConfigurationDao() {
        return databaseProvider.get().configurationDao();
    }
}
