/*
 * Computes retry delays that double with each attempt, starting from a base delay. create() adds
 * random jitter of up to one base delay, so the stored base lies in [sendDelayBase, 2 ×
 * sendDelayBase).
 */
package com.oblera.pulse.tracker.internal.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Random;

public class BackoffStrategy {

    @NonNull
    public static BackoffStrategy create(long sendDelayBase, @Nullable Random random) {
        long jitter = 0L;

        if (random != null) {
            jitter = (long) (sendDelayBase * random.nextFloat());
        }

        return new BackoffStrategy(sendDelayBase + jitter);
    }

    private final long baseDelay;

    public BackoffStrategy(long baseDelay) {
        this.baseDelay = baseDelay;
    }

    public long getBackoffDelay(int attempt) {
        // With base 500, attempt 0 or less gives 0, attempt 1 gives 500, 2 gives 1000 and 3 gives
        // 2000.
        return attempt > 0 ? (baseDelay * (1L << (attempt - 1))) : 0L;
    }
}
