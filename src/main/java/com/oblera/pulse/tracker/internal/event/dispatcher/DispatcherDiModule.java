/*
 * Wires the event dispatcher's objects from the other DI modules. Shared objects are declared as
 * SingletonProvider fields whose create methods pull their dependencies through this module's
 * provide methods. provideDataCollectorServiceWrapper and provideDataCollectorService build new
 * objects on every call. NetworkTaskFactory and DispatchManager receive plain Providers that call
 * back into this module on each get. The data collector URL is therefore looked up when a wrapper
 * or URL is requested, not fixed when those factories are built.
 */
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.PulseEnvironmentDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationDiModule;
import com.oblera.pulse.tracker.internal.config.ConfigurationManager;
import com.oblera.pulse.tracker.internal.di.Provider;
import com.oblera.pulse.tracker.internal.di.SingletonProvider;
import com.oblera.pulse.tracker.internal.event.client.EventClient;
import com.oblera.pulse.tracker.internal.event.client.EventClientDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationDiModule;
import com.oblera.pulse.tracker.internal.identity.manager.IdentificationManager;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.network.NetworkTaskManager;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.repository.RepositoryDiModule;
import com.oblera.pulse.tracker.internal.threads.HandlerWrapper;
import com.oblera.pulse.tracker.internal.threads.ThreadsDiModule;
import com.oblera.pulse.tracker.internal.utils.ObjectUtils;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class DispatcherDiModule {
  @NonNull
  final ThreadsDiModule threadsDiModule;

  @NonNull
  final PulseEnvironmentDiModule pulseEnvironmentDiModule;

  @NonNull
  final RepositoryDiModule repositoryDiModule;

  @NonNull
  final NetworkDiModule networkDiModule;

  @NonNull
  final ConfigurationDiModule configurationDiModule;

  @NonNull
  final IdentificationDiModule identificationDiModule;

  @NonNull
  final EventClientDiModule eventClientDiModule;

  /**
   * The anonymous providers read the module fields only inside create, which runs after the
   * constructor has assigned them; calling a provider from a field initializer would see them
   * still null.
   */
  final Provider<OkHttpClient> okHttpClientProvider = new SingletonProvider<OkHttpClient>() {
    @NonNull
    @Override
    public OkHttpClient create() {
      //noinspection UnnecessaryLocalVariable
      OkHttpClient okHttpClient = networkDiModule.provideOkHttpClient()
          .newBuilder()
          .build();
      return okHttpClient;
    }
  };

  final Provider<EventUpdater> eventUpdaterProvider = new SingletonProvider<EventUpdater>() {
    @NonNull
    @Override
    public EventUpdater create() {
      // The three updaters are passed in this order: event id, device, actor.
      return new EventUpdater(
          provideEventIdUpdater(),
          provideDeviceUpdater(),
          provideActorUpdater());
    }
  };

  final Provider<EventLoader> eventLoaderProvider = new SingletonProvider<EventLoader>() {
    @NonNull
    @Override
    public EventLoader create() {
      return new EventLoader(
          provideEventDao(),
          provideEventUpdater());
    }
  };

  final Provider<EventIdUpdater> eventIdUpdaterProvider = new SingletonProvider<EventIdUpdater>() {
    @NonNull
    @Override
    public EventIdUpdater create() {
      return new EventIdUpdater();
    }
  };

  final Provider<ActorUpdater> actorUpdaterProvider = new SingletonProvider<ActorUpdater>() {
    @NonNull
    @Override
    public ActorUpdater create() {
      return new ActorUpdater();
    }
  };

  final Provider<DeviceUpdater> deviceUpdaterProvider = new SingletonProvider<DeviceUpdater>() {
    @NonNull
    @Override
    public DeviceUpdater create() {
      return new DeviceUpdater(providePulseEnvironment());
    }
  };

  final Provider<SourceFactory> sourceFactoryProvider = new SingletonProvider<SourceFactory>() {
    @NonNull
    @Override
    public SourceFactory create() {
      // The dispatch interval is read from the environment when the SourceFactory is created.
      return new SourceFactory(
          provideBusinessThreadHandler(),
          provideEventDao(),
          provideIdentityDao(),
          provideEventClient(),
          provideIdentificationManager(),
          provideDispatchIntervalMs()
      );
    }
  };

  final Provider<ProcessorFactory> processorFactoryProvider = new SingletonProvider<ProcessorFactory>() {
    @NonNull
    @Override
    public ProcessorFactory create() {
      return new ProcessorFactory(
          provideIdentityDao(),
          provideEventDao(),
          provideEventLoader(),
          provideNetworkTaskFactory());
    }
  };

  final Provider<NetworkTaskFactory> networkTaskFactoryProvider =
      new SingletonProvider<NetworkTaskFactory>() {
    @NonNull
    @Override
    public NetworkTaskFactory create() {

      // A Provider is passed rather than a wrapper, so each get builds a new
      // DataCollectorServiceWrapper, and with it a new Retrofit service for the URL at that
      // moment.
      return new NetworkTaskFactory(
          provideNetworkTaskManager(),
          new Provider<DataCollectorServiceWrapper>() {
            @Override
            public DataCollectorServiceWrapper get() {
              return provideDataCollectorServiceWrapper();
            }
          });
    }
  };

  final Provider<ConverterFactory> converterFactoryProvider =
      new SingletonProvider<ConverterFactory>() {
    @NonNull
    @Override
    public ConverterFactory create() {
      return new ConverterFactory();
    }
  };

  final Provider<DispatchManager> dispatchManagerProvider =
      new SingletonProvider<DispatchManager>() {
        @NonNull
        @Override
        public DispatchManager create() {

          return new DispatchManager(
              provideConfigurationManager(),
              new Provider<String>() {
                @Override
                public String get() {
                  return provideDataCollectorUrl();
                }
              },
              provideProcessorFactory(),
              provideSourceFactory()
          );
        }
      };

  public DispatcherDiModule(
      @NonNull PulseEnvironmentDiModule pulseEnvironmentDiModule,
      @NonNull ThreadsDiModule threadsDiModule,
      @NonNull RepositoryDiModule repositoryDiModule,
      @NonNull NetworkDiModule networkDiModule,
      @NonNull ConfigurationDiModule configurationDiModule,
      @NonNull IdentificationDiModule identificationDiModule,
      @NonNull EventClientDiModule eventClientDiModule) {
    this.threadsDiModule = threadsDiModule;
    this.pulseEnvironmentDiModule = pulseEnvironmentDiModule;
    this.repositoryDiModule = repositoryDiModule;
    this.networkDiModule = networkDiModule;
    this.configurationDiModule = configurationDiModule;
    this.identificationDiModule = identificationDiModule;
    this.eventClientDiModule = eventClientDiModule;
  }

  @NonNull
  public DispatchManager provideDispatchManager() {
    return dispatchManagerProvider.get();
  }

  @NonNull
  public ProcessorFactory provideProcessorFactory() {
    return processorFactoryProvider.get();
  }

  @NonNull
  public NetworkTaskFactory provideNetworkTaskFactory() {
    return networkTaskFactoryProvider.get();
  }

  @NonNull
  public DataCollectorServiceWrapper provideDataCollectorServiceWrapper() {
    // Not cached: every call builds a fresh service through provideDataCollectorService.
    return new DataCollectorServiceWrapper(provideDataCollectorService());
  }

  @NonNull
  public DataCollectorService provideDataCollectorService() {

    // A new Retrofit instance is built on every call, using the shared OkHttpClient as its call
    // factory.
    Retrofit.Builder builder = new Retrofit.Builder();

    OkHttpClient client = provideOkHttpClient();
    Objects.requireNonNull(client, "client == null");
    builder.callFactory(client);

    String dataCollectorUrl = provideDataCollectorUrl();
    // Retrofit rejects an empty or malformed base URL, and one whose path does not end in a slash,
    // with IllegalArgumentException; provideDataCollectorUrl returns "" when no URL is configured.
    builder.baseUrl(dataCollectorUrl);

    // Retrofit tries converter factories in the order added, so Batch bodies go through
    // ConverterFactory and every other type falls through to Gson.
    builder.addConverterFactory(provideConverterFactory());
    builder.addConverterFactory(provideGsonConverterFactory());

    return builder
        .build()
        .create(DataCollectorService.class);
  }

  //region ======================== Public Providers =============================>

  @NonNull
  public ConfigurationDao provideConfigurationDao() {
    return repositoryDiModule.provideConfigurationDao();
  }

  @NonNull
  public ConfigurationManager provideConfigurationManager() {
    return configurationDiModule.provideConfigurationManager();
  }

  @NonNull
  public ConverterFactory provideConverterFactory() {
    return converterFactoryProvider.get();
  }

  @NonNull
  public String provideDataCollectorUrl() {
    // The environment option takes precedence and is cast to String; a non-string value there
    // would throw ClassCastException.
    String dataCollectorUrlFromEnvironment = (String) providePulseEnvironment().getConfigurationOption("data_collector_url");
    if (dataCollectorUrlFromEnvironment != null) {
      return dataCollectorUrlFromEnvironment;
    }

    Configuration conf = provideConfigurationDao().get();
    // Falls back to the stored configuration's datacollector value, and to "" when there is no
    // configuration or that value is empty.
    return conf != null && !TextUtils.isEmpty(conf.datacollector) ? conf.datacollector : "";
  }

  @NonNull
  public DeviceUpdater provideDeviceUpdater() {
    return deviceUpdaterProvider.get();
  }

  @NonNull
  public EventClient provideEventClient() {
    return eventClientDiModule.provideEventClient();
  }

  @NonNull
  public EventDao provideEventDao() {
    return repositoryDiModule.provideEventDao();
  }

  @NonNull
  public EventIdUpdater provideEventIdUpdater() {
    return eventIdUpdaterProvider.get();
  }

  @NonNull
  public EventLoader provideEventLoader() {
    return eventLoaderProvider.get();
  }

  @NonNull
  public EventUpdater provideEventUpdater() {
    return eventUpdaterProvider.get();
  }

  @NonNull
  public GsonConverterFactory provideGsonConverterFactory() {
    return networkDiModule.provideGsonConverterFactory();
  }

  @NonNull
  public IdentificationManager provideIdentificationManager() {
    return identificationDiModule.provideIdentificationManager();
  }

  @NonNull
  public IdentityDao provideIdentityDao() {
    return repositoryDiModule.provideIdentityDao();
  }

  @NonNull
  public NetworkTaskManager provideNetworkTaskManager() {
    return networkDiModule.provideNetworkTaskManager();
  }

  @NonNull
  public OkHttpClient provideOkHttpClient() {
    return okHttpClientProvider.get();
  }

  @NonNull
  public HandlerWrapper provideBusinessThreadHandler() {
    return threadsDiModule.provideBusinessThreadHandler();
  }

  @NonNull
  public ActorUpdater provideActorUpdater() {
    return actorUpdaterProvider.get();
  }

  @NonNull
  public SourceFactory provideSourceFactory() {
    return sourceFactoryProvider.get();
  }

  public long provideDispatchIntervalMs() {
    // The option must be present and must be a Long; unboxing the cast value produces the
    // primitive result.
    return (Long) ObjectUtils.requireNonNull(providePulseEnvironment().getConfigurationOption("interval_between_dispatches"));
  }

  @NonNull
  public PulseEnvironment providePulseEnvironment() {
    return pulseEnvironmentDiModule.providePulseEnvironment();
  }

  //endregion ======================== Public Providers =============================<
}
