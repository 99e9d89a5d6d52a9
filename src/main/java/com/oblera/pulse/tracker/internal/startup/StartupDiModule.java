/*
 * Builds the startup objects on top of a repository module. A CleanerDao from that module feeds a
 * DatabaseCleaner, which in turn feeds a StartupManager. Each of the two built objects comes from
 * its own Provider, so callers use provideDatabaseCleaner and provideStartupManager rather than
 * constructing the objects themselves.
 */
package com.oblera.pulse.tracker.internal.startup;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.repository.CleanerDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class StartupDiModule {

    @NonNull
    final RepositoryDiModule repositoryDiModule;

    public StartupDiModule(@NonNull RepositoryDiModule repositoryDiModule) {
        this.repositoryDiModule = repositoryDiModule;
    }

    @NonNull
    public CleanerDao provideCleanerDao() {
        return repositoryDiModule.provideCleanerDao();
    }

    /**
     * create calls provideCleanerDao, which reads repositoryDiModule, so it must not run before
     * the constructor body has assigned that field.
     */
    final Provider<DatabaseCleaner> databaseCleanerProvider = new SingletonProvider<DatabaseCleaner>() {
        @Override
        @NonNull
        public DatabaseCleaner create() {
            return new DatabaseCleaner(provideCleanerDao());
        }
    };

    @NonNull
    public DatabaseCleaner provideDatabaseCleaner() {
        return databaseCleanerProvider.get();
    }

    /**
     * Goes through provideDatabaseCleaner rather than new DatabaseCleaner, so the manager gets
     * whatever databaseCleanerProvider returns.
     */
    final Provider<StartupManager> startupManagerProvider = new SingletonProvider<StartupManager>() {
        @Override
        @NonNull
        public StartupManager create() {
            return new StartupManager(provideDatabaseCleaner());
        }
    };

    @NonNull
    public StartupManager provideStartupManager() {
        return startupManagerProvider.get();
    }
}
