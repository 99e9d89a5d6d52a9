// Stand-in for the analytics tracker SDK (Pulse): the identity service's answer about an environment.
package com.oblera.pulse.tracker.internal.identity.manager;

import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.advertising.PpIdValues;

public class IdentityResponse {

    @Nullable
    public final String environmentId;
    @Nullable
    public final String jwe;
    @Nullable
    public final String userId;
    @Nullable
    public final String adId;
    @Nullable
    public final Boolean doTracking;
    @Nullable
    public final String refreshAfter;
    @Nullable
    public final PpIdValues ppId;

    public IdentityResponse(@Nullable String environmentId, @Nullable String jwe, @Nullable String userId,
                            @Nullable String adId, @Nullable Boolean doTracking, @Nullable String refreshAfter,
                            @Nullable PpIdValues ppId) {
        this.environmentId = environmentId;
        this.jwe = jwe;
        this.userId = userId;
        this.adId = adId;
        this.doTracking = doTracking;
        this.refreshAfter = refreshAfter;
        this.ppId = ppId;
    }
}
