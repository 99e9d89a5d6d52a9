// Stand-in for the analytics tracker SDK (Pulse): the SDRN form of the ids that events carry, and their dates.
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ObleraUtils {

    /** ISO 8601 with the offset, as events carry their dates (see Helpers.formatDate). */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    private ObleraUtils() {
    }

    /** E.g. organization "oblera" and id "abc" give "sdrn:oblera:environment:abc". */
    @NonNull
    public static String formatEnvironmentId(@NonNull String organization, @NonNull String environmentId) {
        return "sdrn:" + organization + ":environment:" + environmentId;
    }

    /** E.g. organization "oblera" and id "abc" give "sdrn:oblera:session:abc". */
    @NonNull
    public static String formatSessionId(@NonNull String organization, @NonNull String sessionId) {
        return "sdrn:" + organization + ":session:" + sessionId;
    }

    @NonNull
    public static String formatDate(@NonNull Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
    }

    @NonNull
    public static Date parseDate(@NonNull String date) throws ParseException {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
    }
}
