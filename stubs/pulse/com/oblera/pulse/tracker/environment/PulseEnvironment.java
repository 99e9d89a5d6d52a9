// Stand-in for the analytics tracker SDK (Pulse): the tracker's environment. The real SDK gets the
// environment id from its identity service; this stand-in makes one on the device, which the identity
// service then confirms. The identity service and the collector that events are sent to are the settings
// lordazo.identity.url and lordazo.collector.url (JVM system properties, like the app's other hosts; the
// tests point them at the stand-in server).
package com.oblera.pulse.tracker.environment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Interceptor;

public final class PulseEnvironment {

    @NonNull
    private final Context context;
    @NonNull
    private final String providerId;
    @NonNull
    private final MutableLiveData<String> environmentIdLiveData;
    @NonNull
    private final MutableLiveData<String> jweTokenLiveData = new MutableLiveData<>();

    private PulseEnvironment(@NonNull Context context, @NonNull String providerId) {
        this.context = context;
        this.providerId = providerId;
        environmentIdLiveData = new MutableLiveData<>(newEnvironmentId());
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @NonNull
    public Context getApplicationContext() {
        return context;
    }

    /**
     * The tracker's options: the identity service and collector URLs ("cis_url", "data_collector_url"), the network back-off base in ms
     * ("network_backoff_base_delay") and the switches "network_backoff_add_jitter",
     * "enable_http_logging" and "enable_advanced_testing"; null for an option not set.
     */
    @Nullable
    public Object getConfigurationOption(@NonNull String name) {
        Map<String, Object> options = new HashMap<>();
        options.put("cis_url", System.getProperty("lordazo.identity.url"));
        options.put("data_collector_url", System.getProperty("lordazo.collector.url"));
        options.put("network_backoff_base_delay", 1000L);
        options.put("network_backoff_add_jitter", Boolean.TRUE);
        return options.get(name);
    }

    /** Interceptors that the app adds to the tracker's HTTP client: none. */
    @NonNull
    public List<Interceptor> getInterceptors() {
        return Collections.emptyList();
    }

    @NonNull
    public List<Interceptor> getNetworkInterceptors() {
        return Collections.emptyList();
    }

    @NonNull
    public DeviceProperties getDeviceProperties() {
        return new DeviceProperties();
    }

    /** The client id given to the builder. */
    @NonNull
    public String getProviderId() {
        return providerId;
    }

    @NonNull
    public String getOrganization() {
        return "oblera";
    }

    @Nullable
    public String getDeployStage() {
        return DeployStage.PRO;
    }

    @Nullable
    public String getDeployTag() {
        return null;
    }

    @NonNull
    public LiveData<String> getEnvironmentIdLiveData() {
        return environmentIdLiveData;
    }

    @NonNull
    public LiveData<String> getJweTokenLiveData() {
        return jweTokenLiveData;
    }

    /** Gives the environment a new id, as a reset of the identity does. */
    public void resetEnvironmentId() {
        environmentIdLiveData.postValue(newEnvironmentId());
    }

    @NonNull
    private static String newEnvironmentId() {
        return UUID.randomUUID().toString();
    }

    public static final class Builder {

        @NonNull
        private final Context context;
        @NonNull
        private final String providerId;

        public Builder(@NonNull Context context, @NonNull String providerId) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.providerId = providerId;
        }

        @NonNull
        public PulseEnvironment build() {
            return new PulseEnvironment(context, providerId);
        }
    }
}
