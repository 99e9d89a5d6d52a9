// Stand-in for the analytics tracker SDK (Pulse): formatting helpers for event values.
package com.oblera.pulse.tracker;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Helpers {

    private Helpers() {
    }

    /** ISO 8601 with the offset, e.g. "2024-05-02T13:45:00.000+03:00". */
    @NonNull
    public static String formatDate(@NonNull Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(date);
    }

    /** A user id as an SDRN, e.g. host "oblera.fi" and id "42" give "sdrn:oblera.fi:user:42". */
    @NonNull
    public static String formatUserId(@NonNull String host, @NonNull String userId) {
        return "sdrn:" + host + ":user:" + userId;
    }
}
