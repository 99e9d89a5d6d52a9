// Stand-in for the analytics tracker SDK (Pulse): sends the stored events to the collector. For each
// ready identity, the events stored under it are loaded in batches (EventLoader), filled in and posted
// (DataCollectorServiceWrapper); a batch the collector took, or rejected as bad, is deleted. When the
// collector can't be reached, the events stay stored for the next dispatch. Runs on the caller's thread.
package com.oblera.pulse.tracker.internal.event.dispatcher;

import androidx.annotation.NonNull;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.ConfigurationDao;
import com.oblera.pulse.tracker.internal.repository.EventDao;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import retrofit2.Retrofit;

public class DispatchManager {

    @NonNull
    private final PulseEnvironment pulseEnvironment;
    @NonNull
    private final NetworkDiModule networkDiModule;
    @NonNull
    private final EventDao eventDao;
    @NonNull
    private final IdentityDao identityDao;
    @NonNull
    private final ConfigurationDao configurationDao;
    @NonNull
    private final EventLoader eventLoader;

    public DispatchManager(@NonNull PulseEnvironment pulseEnvironment,
                           @NonNull NetworkDiModule networkDiModule,
                           @NonNull EventDao eventDao,
                           @NonNull IdentityDao identityDao,
                           @NonNull ConfigurationDao configurationDao) {
        this.pulseEnvironment = pulseEnvironment;
        this.networkDiModule = networkDiModule;
        this.eventDao = eventDao;
        this.identityDao = identityDao;
        this.configurationDao = configurationDao;
        eventLoader = new EventLoader(eventDao,
                new EventUpdater(new EventIdUpdater(), new DeviceUpdater(pulseEnvironment), new ActorUpdater()));
    }

    public void dispatch() {
        Identity last = identityDao.getLast();
        if (last == null) {
            return;
        }
        DataCollectorServiceWrapper collector = null;
        for (long id = 1; id <= last.id; id++) {
            Identity identity = identityDao.get(id);
            if (identity == null || !identity.isReady) {
                continue;
            }
            for (Batch batch : eventLoader.getBatchesForIdentity(identity)) {
                // The filled-in events are kept, so a batch sent again carries the same event ids.
                eventDao.update(batch.getItems());
                if (collector == null) {
                    collector = new DataCollectorServiceWrapper(createService());
                }
                int code = collector.dispatchEvents(batch);
                if (code != DataCollectorServiceWrapper.SUCCESS && code != DataCollectorServiceWrapper.BAD_REQUEST) {
                    return;
                }
                eventDao.delete(batch.getItems());
            }
        }
    }

    @NonNull
    private DataCollectorService createService() {
        return new Retrofit.Builder()
                .client(networkDiModule.provideOkHttpClient())
                .baseUrl(dataCollectorUrl())
                .addConverterFactory(new ConverterFactory())
                .addConverterFactory(networkDiModule.provideGsonConverterFactory())
                .build()
                .create(DataCollectorService.class);
    }

    /** The environment's setting, else the stored configuration's, else the default. */
    @NonNull
    private String dataCollectorUrl() {
        Object url = pulseEnvironment.getConfigurationOption("data_collector_url");
        if (url instanceof String && !TextUtils.isEmpty((String) url)) {
            return (String) url;
        }
        Configuration configuration = configurationDao.get();
        if (configuration != null && !TextUtils.isEmpty(configuration.datacollector)) {
            return configuration.datacollector;
        }
        return Configuration.DEFAULT.datacollector;
    }
}
