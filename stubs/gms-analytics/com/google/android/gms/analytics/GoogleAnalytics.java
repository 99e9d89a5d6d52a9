// Stand-in for Google Analytics for Android (com.google.android.gms.analytics), which the package
// registry doesn't serve. It sends nothing: its trackers keep their hits in memory.
package com.google.android.gms.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    @NonNull
    public static synchronized GoogleAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    @NonNull
    public Tracker newTracker(@NonNull String trackingId) {
        return new Tracker(trackingId);
    }
}
