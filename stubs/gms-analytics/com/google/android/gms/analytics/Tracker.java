// Stand-in for Google Analytics for Android (com.google.android.gms.analytics): a tracker that
// keeps its last hits in memory and sends nothing.
package com.google.android.gms.analytics;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    /** How many hits are kept; older ones are dropped. */
    static final int MAX_HITS = 100;

    @NonNull
    private final String trackingId;
    private final Deque<Map<String, String>> hits = new ArrayDeque<>();

    Tracker(@NonNull String trackingId) {
        this.trackingId = trackingId;
    }

    public synchronized void send(@NonNull Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        hits.addLast(hit);
        while (hits.size() > MAX_HITS) {
            hits.removeFirst();
        }
    }

    /** The hits kept so far, oldest first. */
    @NonNull
    public synchronized List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
