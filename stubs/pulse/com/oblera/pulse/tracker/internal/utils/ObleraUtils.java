// Stand-in for the analytics tracker SDK (Pulse): the SDRN form of the ids that events carry.
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.NonNull;

public final class ObleraUtils {

    private ObleraUtils() {
    }

    /** E.g. organization "oblera" and id "abc" give "sdrn:oblera:environment:abc". */
    @NonNull
    public static String formatEnvironmentId(@NonNull String organization, @NonNull String environmentId) {
        return "sdrn:" + organization + ":environment:" + environmentId;
    }
}
