// Stand-in for the analytics tracker SDK (Pulse): text helpers of the tracker's internals.
package com.oblera.pulse.tracker.internal.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;

public final class TextUtils {

    private TextUtils() {
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** The length of [text] in bytes of [charset]. */
    public static int getByteLength(@NonNull String text, @NonNull Charset charset) {
        return text.getBytes(charset).length;
    }
}
