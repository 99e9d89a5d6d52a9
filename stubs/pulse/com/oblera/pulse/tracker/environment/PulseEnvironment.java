// Stand-in for the analytics tracker SDK (Pulse): the tracker's environment. The real SDK gets the
// environment id from its identity service; this stand-in makes one on the device and does no
// network work.
package com.oblera.pulse.tracker.environment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.UUID;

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

    /** The client id given to the builder, e.g. "oikotiefi". */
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
