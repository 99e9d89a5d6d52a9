// Stand-in for the analytics tracker SDK (Pulse): a row of the tracker's Identity table (see
// PulseDatabase_Impl), the identity that events are sent under.
package com.oblera.pulse.tracker.internal.repository;

import androidx.annotation.Nullable;

import com.oblera.pulse.tracker.advertising.PpIdValues;

public class Identity {

    public final long id;
    public final int changeType;
    @Nullable
    public final String environmentId;
    @Nullable
    public final String adId;
    @Nullable
    public final String userId;
    @Nullable
    public final String jweToken;
    public final int doTrackingApp;
    public final int doTrackingCis;
    public final boolean isReady;
    @Nullable
    public final PpIdValues ppId;
    @Nullable
    public final String refreshAfter;

    public Identity(long id, int changeType, @Nullable String environmentId, @Nullable String userId,
                    @Nullable String adId, @Nullable String jweToken, int doTrackingApp, int doTrackingCis,
                    boolean isReady, @Nullable PpIdValues ppId, @Nullable String refreshAfter) {
        this.id = id;
        this.changeType = changeType;
        this.environmentId = environmentId;
        this.userId = userId;
        this.adId = adId;
        this.jweToken = jweToken;
        this.doTrackingApp = doTrackingApp;
        this.doTrackingCis = doTrackingCis;
        this.isReady = isReady;
        this.ppId = ppId;
        this.refreshAfter = refreshAfter;
    }
}
