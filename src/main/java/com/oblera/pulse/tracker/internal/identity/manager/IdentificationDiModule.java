/*
 * Wires the identification manager and its collaborators out of other DI modules. The converter
 * factory, identity data manager, merge helper, sync task factory, processor factory, source
 * factory and identification manager are obtained through SingletonProvider fields, whose create
 * methods construct them from other provide calls. The remaining provide methods either forward to
 * a sibling module or, like provideCisService and provideCisServiceWrapper, build a new object on
 * every call. The CIS base URL is resolved from the environment option or the stored configuration
 * each time it is asked for. The identification manager and sync task factory receive lambdas, so
 * the URL and service wrapper are resolved when used, not when these objects are constructed.
 */
package com.oblera.pulse.tracker.internal.identity.manager;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.consents.manager.ConsentsManager;
import com.oblera.pulse.tracker.internal.consents.manager.ConsentsManagerDiModule;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClient;
import com.oblera.pulse.tracker.internal.identity.client.IdentityClientDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides {@code Identity} manager and all its dependencies.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class IdentificationDiModule {
    /**
     * Assigned in the constructor; every provide method that doesn't construct its own object
     * forwards to one of these modules.
     */
    @NonNull
    final ThreadsDiModule threadsDiModule;

    @NonNull
    final PulseEnvironmentDiModule pulseEnvironmentDiModule;

    @NonNull
    final RepositoryDiModule repositoryDiModule;

    @NonNull
    final ConfigurationDiModule configurationDiModule;

    @NonNull
    final IdentityClientDiModule identityClientDiModule;

    @NonNull
    final NetworkDiModule networkDiModule;

    @NonNull
    final ConsentsManagerDiModule consentsManagerDiModule;

    public IdentificationDiModule(
        @NonNull final PulseEnvironmentDiModule pulseEnvironmentDiModule,
        @NonNull final ThreadsDiModule threadsDiModule,
        @NonNull final RepositoryDiModule repositoryDiModule,
        @NonNull final ConfigurationDiModule configurationDiModule,
        @NonNull final IdentityClientDiModule identityClientDiModule,
        @NonNull final NetworkDiModule networkDiModule,
        @NonNull final ConsentsManagerDiModule consentsManagerDiModule
    ) {
        this.threadsDiModule = threadsDiModule;
        this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
        this.repositoryDiModule = repositoryDiModule;
        this.configurationDiModule = configurationDiModule;
        this.identityClientDiModule = identityClientDiModule;
        this.networkDiModule = networkDiModule;
        this.consentsManagerDiModule = consentsManagerDiModule;
    }

    @NonNull
    public HandlerWrapper provideBusinessThreadHandler() {
        return threadsDiModule.provideBusinessThreadHandler();
    }

    @NonNull
    public CisServiceWrapper provideCisServiceWrapper() {
        // Each call creates a new retrofit service, so a CIS URL changed after earlier calls
        // applies to wrappers created later.
        return new CisServiceWrapper(
            provideCisService()
        );
    }

    @NonNull
    public CisService provideCisService() {
        // Retrofit consults converter factories in the order added, so ConverterFactory claims
        // Identity bodies first and then delegates IdentityRequest and IdentityEnvelope to the
        // Gson factory added after it; reversing the two calls would change which factory handles
        // Identity.
        return new Retrofit.Builder()
            .client(provideOkHttpClient())
            .baseUrl(provideCisUrl())
            .addConverterFactory(provideConverterFactory())
            .addConverterFactory(provideGsonConverterFactory())
            .build()
            .create(CisService.class);
    }

    @NonNull
    public String provideCisUrl() {
        // A "cis_url" option set on the environment takes precedence over stored configuration;
        // the cast expects that option to hold a String.
        String cisUrl = (String) providePulseEnvironment()
            .getConfigurationOption("cis_url");

        if (cisUrl != null) {
            return cisUrl;
        }

        // Fallback to the stored configuration's cis field; a missing configuration or an empty
        // cis value gives the empty string.
        Configuration configuration = provideConfigurationDao().get();

        return (configuration != null && !TextUtils.isEmpty(configuration.cis))
            ? configuration.cis
            : "";
    }

    @NonNull
    public ConfigurationDao provideConfigurationDao() {
        return repositoryDiModule.provideConfigurationDao();
    }

    @NonNull
    public ConfigurationManager provideConfigurationManager() {
        return configurationDiModule.provideConfigurationManager();
    }

    @NonNull
    public ConsentsManager provideConsentsManager() {
        return consentsManagerDiModule.provideConsentsManager();
    }

    @NonNull
    public ConverterFactory provideConverterFactory() {
        // The converter factory is built by its provider with the identity data manager obtained
        // from that manager's own provider.
        return converterFactoryProvider.get();
    }

    final Provider<ConverterFactory> converterFactoryProvider
        = new SingletonProvider<ConverterFactory>() {
        @NonNull
        @Override
        public ConverterFactory create() {
            return new ConverterFactory(
                provideIdentityDataDataManager()
            );
        }
    };

    @NonNull
    public GsonConverterFactory provideGsonConverterFactory() {
        return networkDiModule.provideGsonConverterFactory();
    }

    @NonNull
    public IdentificationManager provideIdentificationManager() {
        return identificationManagerProvider.get();
    }

    final Provider<IdentificationManager> identificationManagerProvider
        = new SingletonProvider<IdentificationManager>() {
        @NonNull
        @Override
        public IdentificationManager create() {
            // The URL goes in as a lambda, so the manager gets the result of provideCisUrl at the
            // time it invokes it, including later changes to the environment option or stored
            // configuration.
            return new IdentificationManager(
                provideConfigurationManager(),
                () -> provideCisUrl(),
                provideProcessorFactory(),
                provideSourceFactory()
            );
        }
    };

    @NonNull
    public IdentityClient provideIdentityClient() {
        return identityClientDiModule.provideIdentityClient();
    }

    @NonNull
    public IdentityDao provideIdentityDao() {
        return repositoryDiModule.provideIdentityDao();
    }

    @NonNull
    public CisIdentityDataManager provideIdentityDataDataManager() {
        return identityDataDataManagerProvider.get();
    }

    final Provider<CisIdentityDataManager> identityDataDataManagerProvider
        = new SingletonProvider<CisIdentityDataManager>() {
        @NonNull
        @Override
        public CisIdentityDataManager create() {
            // The data manager used by RequestConverter is built from the environment and the
            // consents manager supplied by sibling modules.
            return new CisIdentityDataManager(
                providePulseEnvironment(),
                provideConsentsManager()
            );
        }
    };

    @NonNull
    public MergeHelper provideMergeHelper() {
        return mergeHelperProvider.get();
    }

    final Provider<MergeHelper> mergeHelperProvider = new SingletonProvider<MergeHelper>() {
        @NonNull
        @Override
        public MergeHelper create() {
            return new MergeHelper();
        }
    };

    @NonNull
    public CisSyncTaskFactory provideNetworkTaskFactory() {
        return cisSyncTaskFactoryProvider.get();
    }

    final Provider<CisSyncTaskFactory> cisSyncTaskFactoryProvider
        = new SingletonProvider<CisSyncTaskFactory>() {
        @NonNull
        @Override
        public CisSyncTaskFactory create() {
            // The service wrapper is supplied lazily: each invocation of this lambda runs
            // provideCisServiceWrapper, which builds a new wrapper and retrofit service using the
            // URL current at that moment.
            return new CisSyncTaskFactory(
                provideMergeHelper(),
                provideNetworkTaskManager(),
                () -> provideCisServiceWrapper()
            );
        }
    };

    @NonNull
    public NetworkTaskManager provideNetworkTaskManager() {
        return networkDiModule.provideNetworkTaskManager();
    }

    @NonNull
    public OkHttpClient provideOkHttpClient() {
        return networkDiModule.provideOkHttpClient();
    }

    @NonNull
    public ProcessorFactory provideProcessorFactory() {
        return processorFactoryProvider.get();
    }

    final Provider<ProcessorFactory> processorFactoryProvider
        = new SingletonProvider<ProcessorFactory>() {
        @NonNull
        @Override
        public ProcessorFactory create() {
            // The processor factory takes the identity store together with the merge helper and
            // sync task factory, both fetched through their provider fields; the sync task factory
            // itself also draws on the merge helper provider.
            return new ProcessorFactory(
                provideIdentityDao(),
                provideMergeHelper(),
                provideNetworkTaskFactory()
            );
        }
    };

    @NonNull
    public PulseEnvironment providePulseEnvironment() {
        return pulseEnvironmentDiModule.providePulseEnvironment();
    }

    @NonNull
    public SourceFactory provideSourceFactory() {
        return sourceFactoryProvider.get();
    }

    final Provider<SourceFactory> sourceFactoryProvider = new SingletonProvider<SourceFactory>() {
        @NonNull
        @Override
        public SourceFactory create() {
            // Combines the business-thread handler from ThreadsDiModule with the identity store
            // and the identity client from their modules.
            return new SourceFactory(
                provideBusinessThreadHandler(),
                provideIdentityDao(),
                provideIdentityClient()
            );
        }
    };
}
