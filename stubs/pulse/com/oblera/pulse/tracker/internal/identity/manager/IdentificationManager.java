// Stand-in for the analytics tracker SDK (Pulse): has the identity service (CIS) identify the tracker's
// identities. An identity stored not ready (a new environment or user) is sent to the service
// (CisServiceWrapper), and the service's answer (environment id, JWE token, user id, whether tracking is
// allowed) takes its place, ready: only then are its events sent. When the service can't be reached, the
// identity waits for the next call. Runs on the caller's thread.
package com.oblera.pulse.tracker.internal.identity.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.environment.PulseEnvironment;
import com.oblera.pulse.tracker.internal.network.NetworkDiModule;
import com.oblera.pulse.tracker.internal.repository.Configuration;
import com.oblera.pulse.tracker.internal.repository.Identity;
import com.oblera.pulse.tracker.internal.repository.IdentityDao;
import com.oblera.pulse.tracker.internal.utils.TextUtils;

import retrofit2.Retrofit;

public class IdentificationManager {

    @NonNull
    private final PulseEnvironment pulseEnvironment;
    @NonNull
    private final NetworkDiModule networkDiModule;
    @NonNull
    private final IdentityDao identityDao;
    @Nullable
    private CisServiceWrapper cisServiceWrapper;

    public IdentificationManager(@NonNull PulseEnvironment pulseEnvironment,
                                 @NonNull NetworkDiModule networkDiModule,
                                 @NonNull IdentityDao identityDao) {
        this.pulseEnvironment = pulseEnvironment;
        this.networkDiModule = networkDiModule;
        this.identityDao = identityDao;
    }

    public void identify() {
        Identity pending = identityDao.getOldestNotReady();
        while (pending != null) {
            Identity fetched = cisServiceWrapper().fetchIdentity(pending);
            if (fetched == null) {
                return;
            }
            identityDao.update(new Identity(pending.id, pending.changeType, fetched.environmentId, fetched.userId,
                    fetched.adId, fetched.jweToken, pending.doTrackingApp, fetched.doTrackingCis, true,
                    fetched.ppId, fetched.refreshAfter));
            pending = identityDao.getOldestNotReady();
        }
    }

    @NonNull
    private CisServiceWrapper cisServiceWrapper() {
        if (cisServiceWrapper == null) {
            CisService service = new Retrofit.Builder()
                    .client(networkDiModule.provideOkHttpClient())
                    .baseUrl(cisUrl())
                    .addConverterFactory(new ConverterFactory(new CisIdentityDataManager()))
                    .addConverterFactory(networkDiModule.provideGsonConverterFactory())
                    .build()
                    .create(CisService.class);
            cisServiceWrapper = new CisServiceWrapper(service);
        }
        return cisServiceWrapper;
    }

    /** The environment's setting, else the default. */
    @NonNull
    private String cisUrl() {
        Object url = pulseEnvironment.getConfigurationOption("cis_url");
        return url instanceof String && !TextUtils.isEmpty((String) url) ? (String) url : Configuration.DEFAULT.cis;
    }
}
