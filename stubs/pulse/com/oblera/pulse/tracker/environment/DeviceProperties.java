// Stand-in for the analytics tracker SDK (Pulse): what the tracker tells servers about the device.
package com.oblera.pulse.tracker.environment;

import android.os.Build;

import androidx.annotation.NonNull;

public final class DeviceProperties {

    /** E.g. "Pulse-Android (Android 15; Pixel)". */
    @NonNull
    public String getUserAgent() {
        return "Pulse-Android (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
